/*
 * Connects the start-server list row's view holder to its layout. The constructor looks up the
 * twelve views of the row by id and stores each in the holder's matching field. unbind() clears
 * those same fields and drops the holder reference. The holder's constructor creates this object
 * through ButterKnife.bind, so every field is set on the UI thread before any bind reads it.
 * unbind() may run only once afterwards.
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

public class StartServerGameListProvider$ViewHolder_ViewBinding<T extends StartServerGameListProvider.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public StartServerGameListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class. The quoted field name goes into that error message, so a layout change that drops an
    // id fails here rather than later at a null field.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.tvOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'tvOneword'", TextView.class);
    target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tvTimeInfo'", TextView.class);
    target.tvServerInfo = Utils.findRequiredViewAsType(source, R.id.tv_server_info, "field 'tvServerInfo'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The two divider views are bound as plain View, so no class check applies to them.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.gameListItem = Utils.findRequiredViewAsType(source, R.id.game_list_item, "field 'gameListItem'", RelativeLayout.class);
    target.vTypeLine = Utils.findRequiredView(source, R.id.v_type_line, "field 'vTypeLine'");
  }

  /**
   * Subclasses that override this must call it, since it is what releases the view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.tvOneword = null;
    target.tvTimeInfo = null;
    target.tvServerInfo = null;
    target.tvEnter = null;
    target.tvType = null;
    target.vLine = null;
    target.tvStatus = null;
    target.gameListItem = null;
    target.vTypeLine = null;

    this.target = null;
  }
}
