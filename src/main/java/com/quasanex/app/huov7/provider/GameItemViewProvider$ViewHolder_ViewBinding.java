/*
 * Binds the views of one game row into a GameItemViewProvider.ViewHolder and clears them again.
 * The constructor looks up each view by its id in source and assigns it to the target's field.
 * unbind sets those fields to null and drops the target, so it can be called only once.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/** Binds the game row's fields. */
public class GameItemViewProvider$ViewHolder_ViewBinding<T extends GameItemViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the given type; the quoted
    // text names the field in that error.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.tvOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'tvOneword'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The row's root layout, bound as a RelativeLayout.
    target.gameListItem = Utils.findRequiredViewAsType(source, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each bound field so the holder no longer keeps the views.
    target.tvRank = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.tvOneword = null;
    target.tvTag = null;
    target.gameListItem = null;

    // Marks the binding as cleared; a later unbind throws because of this.
    this.target = null;
  }
}
