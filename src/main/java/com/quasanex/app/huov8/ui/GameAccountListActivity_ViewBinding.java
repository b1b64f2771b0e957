/*
 * Connects GameAccountListActivity's title bar, list and swipe layout to its fields. Clicks on
 * both the back image and the right-hand title text go to the same onClick(View), which receives
 * the clicked view and can tell the two apart by it. unbind clears the four fields, removes both
 * listeners and drops the target, and a second call throws.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameAccountListActivity_ViewBinding<T extends GameAccountListActivity> implements Unbinder {
  protected T target;

  private View ivTitleLeftView;
  private View tvTitleRightView;

  @UiThread
  public GameAccountListActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameAccountListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image is stored as a field and also kept in ivTitleLeftView so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through, so onClick can branch on which view was tapped.
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    // The right-hand title text is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler calls the same method as the back button, so adding a branch in onClick
        // must check which view was passed.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.swrefresh = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    // Both listeners are removed so the views no longer reach the activity after unbind.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;

    this.target = null;
  }
}
