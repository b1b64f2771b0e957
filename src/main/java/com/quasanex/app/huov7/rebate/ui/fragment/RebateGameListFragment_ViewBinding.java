/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in the inflated layout when
 * constructed and writes them into the fragment's fields. unbind later nulls those fields so the
 * fragment holds no views once its layout is gone.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the list and its swipe layout of RebateGameListFragment. */
public class RebateGameListFragment_ViewBinding<T extends RebateGameListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RebateGameListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;

    this.target = null;
  }
}
