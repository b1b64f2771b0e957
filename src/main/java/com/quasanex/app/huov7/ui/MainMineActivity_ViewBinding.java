/*
 * Connects MainMineActivity's fields to the views of its layout and its clicks to its handler
 * methods. The constructor looks each id up in the source view and stores it in the matching field
 * of the target. For each clickable id it keeps the view in a private field and attaches a
 * DebouncingOnClickListener that calls onClickRequestLogin or, for ll_setting, onClick. unbind
 * reverses this: it nulls the target's fields, removes each listener and drops the target, and it
 * can run only once. ButterKnife.bind(this) in the activity's onCreate constructs it, so the
 * layout must already be set by then.
 */
package com.quasanex.app.huov7.ui;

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

public class MainMineActivity_ViewBinding<T extends MainMineActivity> implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Each clickable view is kept here so unbind can remove its listener; ids that are only
     * clicked and have no field in the activity are held nowhere else.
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
    private View viewBtnCharge;
    private View viewBack;
    private View viewGotoMsg;

    /**
     * Runs on the main thread, since it reads and changes views.
     */
    @UiThread
    public MainMineActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type, so a layout change fails at bind
        // time rather than later as a null field.
        target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'", RoundedImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        // findRequiredView and then castView: the same view fills rlAccountManage and gets the
        // click listener, and the description names both uses for the error message.
        viewAccountManage = Utils.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and method 'onClickRequestLogin'");
        target.rlAccountManage = Utils.castView(viewAccountManage, R.id.rl_account_manage, "field 'rlAccountManage'", ConstraintLayout.class);
        // DebouncingOnClickListener passes one click on and drops further clicks on any debounced
        // view until the main thread has run its re-enable post, so a double tap cannot open two
        // screens; the account screen still sits behind the login check.
        viewAccountManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
        target.llShowPlatformMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_platform_money, "field 'llShowPlatformMoney'", LinearLayout.class);
        // The gift entry goes through the same login check before openEntry starts the coupon
        // list.
        viewMineGift = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'llMineGift' and method 'onClickRequestLogin'");
        target.llMineGift = Utils.castView(viewMineGift, R.id.ll_mine_gift, "field 'llMineGift'", LinearLayout.class);
        viewMineGift.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // Service entry: a logged-out user is sent to LoginActivity first.
        viewMineService = Utils.findRequiredView(source, R.id.ll_mine_service, "field 'llMineService' and method 'onClickRequestLogin'");
        target.llMineService = Utils.castView(viewMineService, R.id.ll_mine_service, "field 'llMineService'", LinearLayout.class);
        viewMineService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // The divider lines are plain Views, so findRequiredView needs no cast.
        target.vMineSaveLine = Utils.findRequiredView(source, R.id.v_mine_save_line, "field 'vMineSaveLine'");
        viewMineSave = Utils.findRequiredView(source, R.id.ll_mine_save, "field 'llMineSave' and method 'onClickRequestLogin'");
        target.llMineSave = Utils.castView(viewMineSave, R.id.ll_mine_save, "field 'llMineSave'", LinearLayout.class);
        viewMineSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // vMineChargeLine and llMineCharge are shown or hidden by initViews together with
        // llShowPlatformMoney.
        target.vMineChargeLine = Utils.findRequiredView(source, R.id.v_mine_charge_line, "field 'vMineChargeLine'");
        viewMineCharge = Utils.findRequiredView(source, R.id.ll_mine_charge, "field 'llMineCharge' and method 'onClickRequestLogin'");
        target.llMineCharge = Utils.castView(viewMineCharge, R.id.ll_mine_charge, "field 'llMineCharge'", LinearLayout.class);
        viewMineCharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // Charge record, spend record and coin record follow the same pattern; each opens its
        // record screen through openEntry once the login check passes.
        viewChargeRecord = Utils.findRequiredView(source, R.id.ll_charge_record, "field 'llMineChargeRecord' and method 'onClickRequestLogin'");
        target.llMineChargeRecord = Utils.castView(viewChargeRecord, R.id.ll_charge_record, "field 'llMineChargeRecord'", LinearLayout.class);
        viewChargeRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        viewSpendRecord = Utils.findRequiredView(source, R.id.ll_spend_record, "field 'llMineSpendRecord' and method 'onClickRequestLogin'");
        target.llMineSpendRecord = Utils.castView(viewSpendRecord, R.id.ll_spend_record, "field 'llMineSpendRecord'", LinearLayout.class);
        viewSpendRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        viewCoinRecord = Utils.findRequiredView(source, R.id.ll_mine_coin_record, "field 'llMineCoinRecord' and method 'onClickRequestLogin'");
        target.llMineCoinRecord = Utils.castView(viewCoinRecord, R.id.ll_mine_coin_record, "field 'llMineCoinRecord'", LinearLayout.class);
        viewCoinRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // llAccountSaveOption is bound but gets no listener.
        target.llAccountSaveOption = Utils.findRequiredViewAsType(source, R.id.ll_account_save_option, "field 'llAccountSaveOption'", LinearLayout.class);
        // Rebate entry: opens RebateActivity after the login check.
        viewApplyRebate = Utils.findRequiredView(source, R.id.ll_apply_rebate, "field 'llApplyRebate' and method 'onClickRequestLogin'");
        target.llApplyRebate = Utils.castView(viewApplyRebate, R.id.ll_apply_rebate, "field 'llApplyRebate'", LinearLayout.class);
        viewApplyRebate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // Share entries: ll_share_friends opens MakeMoneyActivity and ll_share_record opens
        // ShareUserListActivity.
        viewShareFriends = Utils.findRequiredView(source, R.id.ll_share_friends, "field 'llShareFriends' and method 'onClickRequestLogin'");
        target.llShareFriends = Utils.castView(viewShareFriends, R.id.ll_share_friends, "field 'llShareFriends'", LinearLayout.class);
        viewShareFriends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        viewShareRecord = Utils.findRequiredView(source, R.id.ll_share_record, "field 'llShareRecord' and method 'onClickRequestLogin'");
        target.llShareRecord = Utils.castView(viewShareRecord, R.id.ll_share_record, "field 'llShareRecord'", LinearLayout.class);
        viewShareRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // ll_setting is wired to onClick rather than onClickRequestLogin, which is why settings
        // open without a login.
        viewSetting = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
        target.llSetting = Utils.castView(viewSetting, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        viewSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // loadview is switched to success by showUserInfo once user data arrives.
        target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Sign-in entry, behind the login check.
        viewMineSign = Utils.findRequiredView(source, R.id.ll_mine_sign, "field 'llMineSign' and method 'onClickRequestLogin'");
        target.llMineSign = Utils.castView(viewMineSign, R.id.ll_mine_sign, "field 'llMineSign'", LinearLayout.class);
        viewMineSign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // From here the views are bound without listeners; llTop, imageView and tvVersion are used
        // by onCreate and initViews right after binding.
        target.llStxf = Utils.findRequiredViewAsType(source, R.id.ll_stxf, "field 'llStxf'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // llEdit has to exist in this layout because the lookup is required; only other callers of
        // the static showUserInfo may pass null.
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        // ll_bw has no field in the activity, so the message names only the method, and its view
        // is held in viewBw for unbind.
        viewBw = Utils.findRequiredView(source, R.id.ll_bw, "method 'onClickRequestLogin'");
        viewBw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // ll_huodong opens CommentFragmentActivity at INDEX_NEWS through openEntry.
        viewHuodong = Utils.findRequiredView(source, R.id.ll_huodong, "method 'onClickRequestLogin'");
        viewHuodong.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // btn_charge leads to the same charge page as ll_mine_charge.
        viewBtnCharge = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClickRequestLogin'");
        viewBtnCharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // iv_back also goes through onClickRequestLogin, which finishes the activity before any
        // login check.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickRequestLogin'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
        // The message icon opens MessageActivity through onClickRequestLogin.
        viewGotoMsg = Utils.findRequiredView(source, R.id.iv_gotoMsg, "method 'onClickRequestLogin'");
        viewGotoMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRequestLogin(v);
            }
        });
    }

    /**
     * A subclass overriding unbind must call this one so the fields and listeners are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so each binding can be undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields lets the views be collected while the activity object still lives;
        // code running after unbind sees null fields.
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
        target.tvVersion = null;
        target.llEdit = null;

        // Removing each listener breaks the path from the view back to the target through the
        // anonymous listener, which captures the final target parameter.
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
        viewBtnCharge.setOnClickListener(null);
        viewBtnCharge = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGotoMsg.setOnClickListener(null);
        viewGotoMsg = null;

        // Cleared last, after every field and listener, so the guard at the top trips on any later
        // call.
        this.target = null;
    }
}
