/*
 * Shows the user's profile and menu as a lazily created fragment, handing the work to static
 * helpers on MainMineActivity. On first view it requests the user info. If the answer arrives
 * while the view still exists, MainMineActivity fills the name, phone, certification, balance,
 * avatar and load state. Taps go through two handlers. Settings opens without a login check. The
 * other handler closes the host on the back icon, sends a logged-out user to login, or otherwise
 * lets MainMineActivity open the entry for the tapped id.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainMineActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

/** The user's page as a fragment, using MainMineActivity's layout and user-info request. */
public class MainMineFragmentNew extends AutoLazyFragment {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_mineHead)
    RoundedImageView ivMineHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.rl_account_manage)
    ConstraintLayout rlAccountManage;
    @BindView(R.id.tv_coin_balance)
    TextView tvCoinBalance;
    @BindView(R.id.ll_show_platform_money)
    LinearLayout llShowPlatformMoney;
    @BindView(R.id.ll_mine_gift)
    LinearLayout llMineGift;
    @BindView(R.id.ll_mine_service)
    LinearLayout llMineService;
    @BindView(R.id.v_mine_save_line)
    View vMineSaveLine;
    @BindView(R.id.ll_mine_save)
    LinearLayout llMineSave;
    @BindView(R.id.v_mine_charge_line)
    View vMineChargeLine;
    @BindView(R.id.ll_mine_charge)
    LinearLayout llMineCharge;
    @BindView(R.id.ll_charge_record)
    LinearLayout llMineChargeRecord;
    @BindView(R.id.ll_spend_record)
    LinearLayout llMineSpendRecord;
    @BindView(R.id.ll_mine_coin_record)
    LinearLayout llMineCoinRecord;
    @BindView(R.id.ll_account_save_option)
    LinearLayout llAccountSaveOption;
    @BindView(R.id.ll_apply_rebate)
    LinearLayout llApplyRebate;
    @BindView(R.id.ll_share_friends)
    LinearLayout llShareFriends;
    @BindView(R.id.ll_share_record)
    LinearLayout llShareRecord;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_mine_sign)
    LinearLayout llMineSign;
    @BindView(R.id.ll_stxf)
    LinearLayout llStxf;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before refreshUserInfo, whose answer writes into these views.
        setContentView(R.layout.fragment_main_mine_v2);
        refreshUserInfo();
    }

    /**
     * Public so it can be called again from outside to repeat the request and refill the header;
     * each call sends a new request.
     */
    public void refreshUserInfo() {
        MainMineActivity.requestUserInfo(mContext, new MainMineActivity.UserInfoListener() {
            @Override
            public void onUserInfo(UserInfoResultBean userInfoResultBean) {
                // The answer may come after the view is gone.
                if (tvNickName != null) {
                    // The null fills one of the view slots that showUserInfo accepts and this
                    // layout does not supply.
                    MainMineActivity.showUserInfo(mContext, userInfoResultBean, tvNickName, tvPhone,
                            tvCertification, tvCoinBalance, ivMineHead, null, loadview);
                }
            }
        });
    }

    /**
     * Opens settings for whatever view was tapped; the view itself is not read.
     */
    public void onClick(View view) {
        //设置入口不需要登录
        SettingActivity.start(mContext);
    }

    /**
     * Handles the entries that need a session. The back icon is checked first, so it works even
     * when logged out.
     */
    public void onClickRequestLogin(View view) {
        if (view.getId() == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // Logged out (the nickname shows the login hint): every entry opens login.
        if (getString(R.string.default_login_hint).equals(tvNickName.getText().toString())) {
            // The test compares exact text. Any other nickname, even an empty one, counts as
            // logged in and falls through to the entry.
            LoginActivity.start(mContext);
            return;
        }
        // The view id selects the entry inside MainMineActivity, so the ids wired here must be
        // ones it handles.
        MainMineActivity.openEntry(mContext, view.getId());
    }
}
