/*
 * Binds the fragment's classic pull-to-refresh frame, its list and a LinearLayout with id
 * activity_main, and releases all three on unbind, which can run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/** Binds RecommendFragment's pull-to-refresh frame, its list and the root layout. */
public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptrRefresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found by id inside source, so the fragment's layout must hold a LinearLayout with id
    // activity_main or binding throws.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled before target, so the fragment keeps no view references after unbind.
    target.ptrRefresh = null;
    target.recyclerView = null;
    target.activityMain = null;

    this.target = null;
  }
}
