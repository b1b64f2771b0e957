/*
 * Fills the fragment's title image, title text, list and refresh layout from the inflated root on
 * construction. Unbind nulls all four and its own target; a second unbind throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds NewsListFragment's title, list and refresh layout. */
public class NewsListFragment_ViewBinding<T extends NewsListFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public NewsListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or it is of another type, so a layout
    // mismatch fails at bind time rather than later.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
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

    this.target = null;
  }
}
