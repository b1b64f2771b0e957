/*
 * Connects the "more" text and the nested game list of the trade list's head row to
 * DealTopViewProvider's ViewHolder, and clears both on unbind. The bindings must be in place
 * before the holder's constructor uses recyclerGames.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealTopViewProvider$ViewHolder_ViewBinding<T extends DealTopViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerGames = Utils.findRequiredViewAsType(source, R.id.recycler_games, "field 'recyclerGames'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMore = null;
    target.recyclerGames = null;

    this.target = null;
  }
}
