/*
 * Fills a SaleOutFragment's refresh container and list fields from the root view it is given.
 * Butter Knife's required lookup throws when an id is missing. unbind nulls both fields and the
 * stored target, so a second call throws.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the two views of the user's sale list. */
public class SaleOutFragment_ViewBinding<T extends SaleOutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SaleOutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // There is no one-argument constructor here, so the caller must pass the fragment's inflated
    // view as source.
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swrefresh = null;
    target.recyclerView = null;

    this.target = null;
  }
}
