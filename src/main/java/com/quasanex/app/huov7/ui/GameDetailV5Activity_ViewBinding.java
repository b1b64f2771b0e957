/*
 * Connects the detail activity to its layout. The constructor looks up each listed view in the
 * source view by id, checks its type and stores it in the activity's field. For each clickable id
 * it also keeps the view and sets a click listener that forwards to the activity's single onClick.
 * unbind undoes this by clearing each field, detaching each listener and dropping the target, and
 * it may run only once. A required view missing from the layout, or of the wrong type, fails at
 * bind time with a message naming the field.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.view.RebateGameDetailsTagView;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

/**
 * Generic over subclasses of the activity, so the same binding writes into the fields of any of
 * them.
 */
public class GameDetailV5Activity_ViewBinding<T extends GameDetailV5Activity> implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared by unbind, which uses null to detect a
   * second call.
   */
  protected T target;

  /**
   * Each of the seven view references from here down is kept only so unbind can remove the
   * listener set on it.
   */
  private View viewTitleLeft;

  private View viewMoreServerText;

  private View viewMoreServerIcon;

  private View viewVip;

  private View viewKefu;

  private View viewNews;

  private View viewShare;

  @UiThread
  public GameDetailV5Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not the stated class; the
    // quoted text names the field in that error.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameDetailsTagView.class);
    target.llSizeType = Utils.findRequiredViewAsType(source, R.id.ll_size_type, "field 'llSizeType'", LinearLayout.class);
    target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    // Views that also take clicks are first found untyped and then cast into the field, so the
    // same view object is reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled,
    // then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onClick'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    viewNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two fields are plain Views, so no cast is needed.
    target.lineServerInfo = Utils.findRequiredView(source, R.id.line_server_info, "field 'lineServerInfo'");
    target.llServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_server_info, "field 'llServerInfo'", LinearLayout.class);
    target.lineNews = Utils.findRequiredView(source, R.id.line_news, "field 'lineNews'");
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_server, "field 'tvMoreServer' and method 'onClick'");
    target.tvMoreServer = Utils.castView(view, R.id.tv_more_server, "field 'tvMoreServer'", TextView.class);
    viewMoreServerText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_server, "field 'ivMoreServer' and method 'onClick'");
    target.ivMoreServer = Utils.castView(view, R.id.iv_more_server, "field 'ivMoreServer'", ImageView.class);
    viewMoreServerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ivDownManager = Utils.findRequiredViewAsType(source, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    // This id has no field in the activity; only its click listener is bound, and the view is kept
    // so that listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first, so any activity code that reads them afterwards gets null.
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.gameTagView = null;
    target.llSizeType = null;
    target.llServerLine = null;
    target.llHeadView = null;
    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewpager = null;
    target.gameDetailDownView = null;
    target.loadview = null;
    target.tvNewsTitle = null;
    target.llNews = null;
    target.tvVipTitle = null;
    target.ivShare = null;
    target.llVip = null;
    target.lineServerInfo = null;
    target.llServerInfo = null;
    target.lineNews = null;
    target.clBg = null;
    target.tvMoreServer = null;
    target.ivMoreServer = null;
    target.tvShare = null;
    target.ivDownManager = null;
    target.tvTransactionAmount = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewMoreServerText.setOnClickListener(null);
    viewMoreServerText = null;
    viewMoreServerIcon.setOnClickListener(null);
    viewMoreServerIcon = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
