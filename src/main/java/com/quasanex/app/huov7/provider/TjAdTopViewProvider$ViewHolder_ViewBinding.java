/*
 * Connects the recommendation page's top view holder to its layout. The constructor looks up the
 * banner, the message and download-manager entries, the search text, the banner container and the
 * option row with its four entries by id, and stores each in the holder. unbind() clears them all
 * and releases the holder. ButterKnife.bind in the holder's constructor creates this object, so
 * the lookups happen once per holder on the UI thread.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.MBanner;

public class TjAdTopViewProvider$ViewHolder_ViewBinding<T extends TjAdTopViewProvider.ViewHolder> implements Unbinder {
  /**
   * Null once unbind() has run; a second unbind() then throws.
   */
  protected T target;

  @UiThread
  public TjAdTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The banner must be an MBanner; a missing id or another class makes construction throw with
    // this field name in the message.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", MBanner.class);
    target.rlGotoMsg = Utils.findRequiredViewAsType(source, R.id.rl_goto_msg, "field 'rlGotoMsg'", RelativeLayout.class);
    target.ivTjDownManager = Utils.findRequiredViewAsType(source, R.id.iv_tj_downManager, "field 'ivTjDownManager'", ImageView.class);
    target.mainTjSearch = Utils.findRequiredViewAsType(source, R.id.main_tjSearch, "field 'mainTjSearch'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.llGameCenter = Utils.findRequiredViewAsType(source, R.id.ll_game_center, "field 'llGameCenter'", LinearLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.llMakeMoney = Utils.findRequiredViewAsType(source, R.id.ll_make_money, "field 'llMakeMoney'", LinearLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
  }

  /**
   * Overrides must call this, since it is what frees the view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.rlGotoMsg = null;
    target.ivTjDownManager = null;
    target.mainTjSearch = null;
    target.rlBanner = null;
    target.llGameCenter = null;
    target.llNews = null;
    target.llMakeMoney = null;
    target.ll_play = null;
    target.llOptions = null;

    this.target = null;
  }
}
