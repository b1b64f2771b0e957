/*
 * Connects the eight views of a play-list row to PlayItemViewProvider's ViewHolder: a rounded icon
 * and seven text views for name, time, server, number, type, description and join. unbind clears
 * them and the target, and a second call throws.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/** Binds the play-list row's views. */
public class PlayItemViewProvider$ViewHolder_ViewBinding<T extends PlayItemViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlayItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The icon must be a RoundedImageView in the layout; any other class makes this lookup throw.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The join text is bound only as a field; no click handling is attached here.
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvServer = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvJoin = null;

    this.target = null;
  }
}
