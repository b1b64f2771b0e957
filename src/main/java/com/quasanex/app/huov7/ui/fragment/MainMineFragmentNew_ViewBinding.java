/*
 * Connects a fragment's layout to the fragment object and later undoes that link. The constructor
 * looks up each view by resource id in `source`, casts it and assigns it to a field on `target`.
 * For each clickable view it also keeps its own reference and installs a ButterKnife
 * `DebouncingOnClickListener` that passes the clicked view to a method on `target`. `unbind` is
 * meant to run once, after the constructor; it nulls the target's fields, clears every listener it
 * installed and then drops `target`, so a second call throws `IllegalStateException`.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

 /**
  * The type parameter `T extends MainMineFragmentNew` lets the binding write straight into the
  * fragment's fields and call its click methods. Those members therefore have to be visible from
  * this package rather than private.
  */
 public class MainMineFragmentNew_ViewBinding<T extends MainMineFragmentNew> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of `unbind`. A null value is how `unbind`
   * detects that the bindings were already released.
   */
  protected T target;

  /**
   * The private `View` fields keep every view that received a click listener, so `unbind` can
   * detach the listeners after the target's fields are nulled. For `viewBw`, `viewHuodong`,
   * `viewChargeButton` and `viewBack`, no target field exists, so these are the only references to
   * those views.
   */
  private View viewAccountManage;

  private View viewMineGift;

  private View viewMineService;

  private View viewMineSave;

  private View viewMineCharge;

  private View viewChargeRecord;

  private View viewSpendRecord;

  private View viewCoinRecord;

  private View viewApplyRebate;

  private View viewShareFriends;

  private View viewShareRecord;

  private View viewSetting;

  private View viewMineSign;

  private View viewBw;

  private View viewHuodong;

  private View viewChargeButton;

  private View viewBack;

  /**
   * Lookups run in source order. If an id is absent from `source`, or a view has an unexpected
   * type, ButterKnife throws at that point, and the fields assigned before it keep their values.
   * `source` is the root view that contains the whole layout.
   */
  @UiThread
  public MainMineFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused by every clickable lookup: it holds the raw view long enough to
    // cast it, store it and attach a listener.
    View view;
    // `findRequiredViewAsType` performs the lookup and the cast in one call. The quoted
    // description appears in the exception message when the id is missing or the type is wrong.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    // The description names both the field and the handler method, because this one view serves
    // both purposes. An error message therefore shows which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and method 'onClickRequestLogin'");
    // `castView` checks the already-found view against `ConstraintLayout`. The uncast `view` is
    // kept separately for the listener and for cleanup in `unbind`.
    target.rlAccountManage = Utils.castView(view, R.id.rl_account_manage, "field 'rlAccountManage'", ConstraintLayout.class);
    viewAccountManage = view;
    // The anonymous listener captures the `final` constructor parameter `target`, so clicks reach
    // the fragment without reading `this.target`. The debouncing base class drops repeat clicks
    // that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed along so a single handler can tell the rows apart by id.
        // Every clickable view here except the settings row shares `onClickRequestLogin`.
        target.onClickRequestLogin(clicked);
      }
    });
    target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    target.llShowPlatformMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_platform_money, "field 'llShowPlatformMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'llMineGift' and method 'onClickRequestLogin'");
    target.llMineGift = Utils.castView(view, R.id.ll_mine_gift, "field 'llMineGift'", LinearLayout.class);
    viewMineGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_service, "field 'llMineService' and method 'onClickRequestLogin'");
    target.llMineService = Utils.castView(view, R.id.ll_mine_service, "field 'llMineService'", LinearLayout.class);
    viewMineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    // The divider is bound as a plain `View`, with no cast and no listener, so any view type in
    // the layout satisfies it.
    target.vMineSaveLine = Utils.findRequiredView(source, R.id.v_mine_save_line, "field 'vMineSaveLine'");
    view = Utils.findRequiredView(source, R.id.ll_mine_save, "field 'llMineSave' and method 'onClickRequestLogin'");
    target.llMineSave = Utils.castView(view, R.id.ll_mine_save, "field 'llMineSave'", LinearLayout.class);
    viewMineSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    target.vMineChargeLine = Utils.findRequiredView(source, R.id.v_mine_charge_line, "field 'vMineChargeLine'");
    view = Utils.findRequiredView(source, R.id.ll_mine_charge, "field 'llMineCharge' and method 'onClickRequestLogin'");
    target.llMineCharge = Utils.castView(view, R.id.ll_mine_charge, "field 'llMineCharge'", LinearLayout.class);
    viewMineCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge_record, "field 'llMineChargeRecord' and method 'onClickRequestLogin'");
    target.llMineChargeRecord = Utils.castView(view, R.id.ll_charge_record, "field 'llMineChargeRecord'", LinearLayout.class);
    viewChargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spend_record, "field 'llMineSpendRecord' and method 'onClickRequestLogin'");
    target.llMineSpendRecord = Utils.castView(view, R.id.ll_spend_record, "field 'llMineSpendRecord'", LinearLayout.class);
    viewSpendRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_coin_record, "field 'llMineCoinRecord' and method 'onClickRequestLogin'");
    target.llMineCoinRecord = Utils.castView(view, R.id.ll_mine_coin_record, "field 'llMineCoinRecord'", LinearLayout.class);
    viewCoinRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    // A container bound only as a field, with no click handling.
    target.llAccountSaveOption = Utils.findRequiredViewAsType(source, R.id.ll_account_save_option, "field 'llAccountSaveOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_rebate, "field 'llApplyRebate' and method 'onClickRequestLogin'");
    target.llApplyRebate = Utils.castView(view, R.id.ll_apply_rebate, "field 'llApplyRebate'", LinearLayout.class);
    viewApplyRebate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friends, "field 'llShareFriends' and method 'onClickRequestLogin'");
    target.llShareFriends = Utils.castView(view, R.id.ll_share_friends, "field 'llShareFriends'", LinearLayout.class);
    viewShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_record, "field 'llShareRecord' and method 'onClickRequestLogin'");
    target.llShareRecord = Utils.castView(view, R.id.ll_share_record, "field 'llShareRecord'", LinearLayout.class);
    viewShareRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    // This is the only view whose clicks go to `onClick` instead of `onClickRequestLogin`.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // `LoadStatusView` is an app view type. The cast fails if the layout places a different class
    // under this id.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_sign, "field 'llMineSign' and method 'onClickRequestLogin'");
    target.llMineSign = Utils.castView(view, R.id.ll_mine_sign, "field 'llMineSign'", LinearLayout.class);
    viewMineSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    // `llStxf`, `imageView`, `llTop`, `tvCertification` and `tvEdit` are bound as fields only;
    // none of them receives a listener here.
    target.llStxf = Utils.findRequiredViewAsType(source, R.id.ll_stxf, "field 'llStxf'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The following four views are bound only for clicks. The fragment has no field for them,
    // which is why the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ll_bw, "method 'onClickRequestLogin'");
    viewBw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huodong, "method 'onClickRequestLogin'");
    viewHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClickRequestLogin'");
    viewChargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
    // The back icon also routes to `onClickRequestLogin`, so that handler has to recognise
    // `iv_back` by its id as well.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickRequestLogin'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRequestLogin(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the field clearing use a single read of `this.target`.
    T target = this.target;
    // A second call, or a call after a failed cleanup, ends here instead of running into null
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding views from the layout passed in as
    // `source` after the binding is released.
    target.ivMineHead = null;
    target.tvNickName = null;
    target.rlAccountManage = null;
    target.tvCoinBalance = null;
    target.llShowPlatformMoney = null;
    target.llMineGift = null;
    target.llMineService = null;
    target.vMineSaveLine = null;
    target.llMineSave = null;
    target.vMineChargeLine = null;
    target.llMineCharge = null;
    target.llMineChargeRecord = null;
    target.llMineSpendRecord = null;
    target.llMineCoinRecord = null;
    target.llAccountSaveOption = null;
    target.llApplyRebate = null;
    target.llShareFriends = null;
    target.llShareRecord = null;
    target.llSetting = null;
    target.loadview = null;
    target.tvPhone = null;
    target.llMineSign = null;
    target.llStxf = null;
    target.imageView = null;
    target.llTop = null;
    target.tvCertification = null;
    target.tvEdit = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable. The field is nulled only after its listener is removed, because the
    // removal needs the reference.
    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewMineGift.setOnClickListener(null);
    viewMineGift = null;
    viewMineService.setOnClickListener(null);
    viewMineService = null;
    viewMineSave.setOnClickListener(null);
    viewMineSave = null;
    viewMineCharge.setOnClickListener(null);
    viewMineCharge = null;
    viewChargeRecord.setOnClickListener(null);
    viewChargeRecord = null;
    viewSpendRecord.setOnClickListener(null);
    viewSpendRecord = null;
    viewCoinRecord.setOnClickListener(null);
    viewCoinRecord = null;
    viewApplyRebate.setOnClickListener(null);
    viewApplyRebate = null;
    viewShareFriends.setOnClickListener(null);
    viewShareFriends = null;
    viewShareRecord.setOnClickListener(null);
    viewShareRecord = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMineSign.setOnClickListener(null);
    viewMineSign = null;
    viewBw.setOnClickListener(null);
    viewBw = null;
    viewHuodong.setOnClickListener(null);
    viewHuodong = null;
    viewChargeButton.setOnClickListener(null);
    viewChargeButton = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Cleared last, so the target is dropped only after every field and listener has been
    // released.
    this.target = null;
  }
}
