/*
 * Fills the recyclerView field of a RemdGameListProvider.ViewHolder from its row view, and clears
 * it again on unbind.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the horizontal list of a recommended-games row. */
public class RemdGameListProvider$ViewHolder_ViewBinding<T extends RemdGameListProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RemdGameListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent from the row
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
