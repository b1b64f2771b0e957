/*
 * Connects ApplyRecordActivity's title bar and list views to its fields when constructed, and
 * undoes this in unbind. The back image is both stored and wired to target.onClick. The binding
 * therefore keeps its own reference to that view, titleLeftView, so it can detach the listener
 * later. unbind must run only once; after it, target is null and a repeat call throws.
 */
package com.quasanex.app.huov7.rebate.ui;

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

/** Binds the title bar and the refreshable list of ApplyRecordActivity. */
public class ApplyRecordActivity_ViewBinding<T extends ApplyRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can still reach the back image after target.ivTitleLeft has been
   * nulled.
   */
  private View titleLeftView;

  @UiThread
  public ApplyRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as separate steps because the untyped view is also needed for the
    // listener and for titleLeftView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too close to the previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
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

    // The listener holds the target, so it is detached before the view reference is dropped.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
