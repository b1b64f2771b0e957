/*
 * Binds the views of DealGameByIdFragment and later clears them. The constructor looks up each id
 * in the given root view, checks that the view has the expected type and writes it into the
 * fragment's package-visible field. If a view is missing, the error names that field. unbind sets
 * those fields and its own target to null, so a second call throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailCommonView;

public class DealGameByIdFragment_ViewBinding<T extends DealGameByIdFragment> implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this to refuse a second call.
   */
  protected T target;

  @UiThread
  public DealGameByIdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.gameDetailCommonView = Utils.findRequiredViewAsType(source, R.id.gameDetailCommonView, "field 'gameDetailCommonView'", GameDetailCommonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swrefresh = null;
    target.recyclerView = null;
    target.rlLikeGame = null;
    target.recyclerLike = null;
    target.gameDetailCommonView = null;

    this.target = null;
  }
}
