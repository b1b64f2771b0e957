/*
 * Connects the four views of a played-game row (icon, game name, server and sell button) to
 * DealUsePlayViewProvider's ViewHolder. unbind clears all four fields and the target.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealUsePlayViewProvider$ViewHolder_ViewBinding<T extends DealUsePlayViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealUsePlayViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks iv_icon or if that view is not an ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvGameName = null;
    target.tvServer = null;
    target.tvSell = null;

    this.target = null;
  }
}
