/*
 * Shows the user's own page: it fetches the logged-in user's data from the server, draws it or a
 * logged-out state, and opens a screen for each menu entry. onCreate binds the views, sizes the
 * top bar, registers with EventBus and starts requestUserInfo. The reply reaches showUserInfo
 * through a UserInfoListener, and onRestart repeats the request. The static requestUserInfo,
 * showUserInfo and openEntry take their views or Context as arguments so other screens can reuse
 * them. Clicks pass through onClickRequestLogin, which sends the user to LoginActivity while the
 * nickname view still shows the login hint, so the drawn text doubles as the login flag.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.jaeger.library.StatusBarUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMineActivity extends ImmerseActivity {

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
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    private List<GameBean> gameList = new ArrayList<GameBean>();

    /**
     * Set false as each request starts and true once a non-null user reply arrives; mobile and
     * email keep the values of the last non-null reply.
     */
    private boolean userLoaded = false;
    private String mobile = null;
    private String email = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks each bound id up in it.
        setContentView(R.layout.fragment_main_mine_v2);
        // llTop, imageView and the other fields stay null until this line.
        ButterKnife.bind(this);
        /**修改状态栏**/
        StatusBarUtil.setTranslucentForImageView(this, 0, imageView);
        // The top bar is the status bar height plus 50dp tall, and its top padding is the status
        // bar height less 10dp; e.g. with a 72px status bar and dip2px giving 150px and 30px, the
        // height is 222px and the padding 42px.
        llTop.getLayoutParams().height = ScreenUtils.getStatusBarHeight() + BaseAppUtil.dip2px(this, 50f);
        llTop.setPadding(0, ScreenUtils.getStatusBarHeight() - BaseAppUtil.dip2px(this, 10f), 0, 0);
        // Registered before the first request and unregistered in onDestroy; the sticky
        // MessageEvent that showUserInfo posts is also delivered to this activity's
        // onMessageEvent.
        EventBus.getDefault().register(this);

        TasksManager.getInstance().init();
        // initViews runs before the request, so the version text is set even when the reply never
        // comes.
        initViews();
        // Until the reply arrives the views show what the layout defines; a failure with any code
        // other than CODE_NOT_LOGIN leaves them that way.
        refreshUserInfo();
    }

    /**
     * 初始化其它界面元素
     */
    private void initViews() {
        //防控 不提供充值入口
        if ("0".equals("1")) {
            vMineChargeLine.setVisibility(View.GONE);
            llMineCharge.setVisibility(View.GONE);
            llShowPlatformMoney.setVisibility(View.GONE);
        } else {
            vMineChargeLine.setVisibility(View.VISIBLE);
            llMineCharge.setVisibility(View.VISIBLE);
            llShowPlatformMoney.setVisibility(View.VISIBLE);
        }

        // getVersionName returns an empty string when the package lookup fails, which leaves only
        // the prefix.
        tvVersion.setText("当前版本:v" + getVersionName(this));
    }


    /**
     * Reads versionName for this app's own package from PackageManager; a NameNotFoundException is
     * printed and the initial empty string is returned.
     */
    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


    /**
     * Records mobile and email only for a non-null reply, but always redraws, so null switches the
     * page to its logged-out look while those fields keep their earlier values.
     */
    private void showUserInfo(UserInfoResultBean userInfoResultBean) {
        if (userInfoResultBean != null) {
            userLoaded = true;

            mobile = userInfoResultBean.getMobile();
            email = userInfoResultBean.getEmail();
        }
        showUserInfo(this, userInfoResultBean, tvNickName, tvPhone, tvCertification, tvCoinBalance,
                ivMineHead, llEdit, loadview);
    }

    /**
     * Fills the page's views (this activity's or MainMineFragmentNew's, which share the layout)
     * from the user's data; null shows the logged-out state. llEdit may be null.
     */
    public static void showUserInfo(Context context, UserInfoResultBean userInfoResultBean, TextView tvNickName,
                                    TextView tvPhone, TextView tvCertification, TextView tvCoinBalance,
                                    ImageView ivMineHead, View llEdit, LoadStatusView loadview) {
        if (userInfoResultBean != null) {
            String mobile = userInfoResultBean.getMobile();

            // A nickname is drawn at 13sp and the logged-out hint at 20sp.
            tvNickName.setText(userInfoResultBean.getNickname());
            tvNickName.setTextSize(13);
            // Concatenating with an empty string turns the count into text whatever its type.
            tvCoinBalance.setText(userInfoResultBean.getPtbcnt() + "");

            // An empty mobile number shows 未绑定 after the 手机 prefix.
            tvPhone.setText("手机:" + (mobile.isEmpty() ? "未绑定" : mobile));
            tvCertification.setVisibility(View.VISIBLE);
            // Only is_auth 2 counts as certified; every other value shows the not-certified text.
            if (userInfoResultBean.getIs_auth() == 2) {
                tvCertification.setText("实名认证：已认证");
            } else {
                tvCertification.setText("实名认证：未认证");
            }
            if (llEdit != null) {
                llEdit.setVisibility(View.VISIBLE);
            }
            GlideDisplay.display(ivMineHead, userInfoResultBean.getPortrait(),
                    R.mipmap.ic_touxiang);
            // Only a user reply marks the load view as successful; the user is then saved as JSON
            // through LoginControl and newmsg goes out as a sticky MessageEvent, so subscribers
            // that register later still receive the latest one.
            loadview.showSuccess();
            //保存用户信息
            LoginControl.saveUserInfo(GsonUtil.getGson().toJson(userInfoResultBean));
            //消息广播
            EventBus.getDefault().postSticky(new MessageEvent(userInfoResultBean.getNewmsg()));
        } else {
            // This hint is what onClickRequestLogin compares against to decide the user is logged
            // out, so a nickname equal to the hint would be treated the same way.
            tvNickName.setText(context.getString(R.string.default_login_hint));
            tvNickName.setTextSize(20);
            tvPhone.setText("欢迎您~");
            tvCertification.setVisibility(View.GONE);
            // Balance, certification, edit entry and avatar are all reset too, so a logged-out
            // page shows nothing left over from an earlier user.
            tvCoinBalance.setText("0");
            if (llEdit != null) {
                llEdit.setVisibility(View.GONE);
            }
            // No URL is given, only the ic_touxiang resource.
            GlideDisplay.display(ivMineHead, null,
                    R.mipmap.ic_touxiang);
        }
    }

    /**
     * Hears the outcome of requestUserInfo: the user's data, or null when the server answers
     * code 1002 (nobody logged in).
     */
    public interface UserInfoListener {
        void onUserInfo(UserInfoResultBean userInfoResultBean);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Does the same as requestUserInfo; onCreate and onRestart call it.
        requestUserInfo();
    }

    /**
     * 获取玩家用户信息
     */
    public void requestUserInfo() {
        // Cleared first so it stays false until this request's non-null reply reaches
        // showUserInfo.
        userLoaded = false;
        requestUserInfo(this, new UserInfoListener() {
            @Override
            public void onUserInfo(UserInfoResultBean userInfoResultBean) {
                showUserInfo(userInfoResultBean);
            }
        });
    }

    /**
     * Asks user/detail for the logged-in user's data (shared with MainMineFragmentNew).
     */
    public static void requestUserInfo(Context context, final UserInfoListener listener) {
        // The request body is an empty BaseRequestBean as JSON; HttpParamsBuild supplies both the
        // POST parameters and the authkey handed to the callback for the reply.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        final HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson
                (baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallbackDecode = new
                HttpNoLoginCallbackDecode<UserInfoResultBean>(context,
                        httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        // Null data ends in handleUserInfo without calling the listener, so the
                        // page keeps whatever it already showed.
                        handleUserInfo(data);
                    }

                    public void handleUserInfo(UserInfoResultBean userInfoResultBean) {
                        if (userInfoResultBean != null) {
                            listener.onUserInfo(userInfoResultBean);
                        }
                    }

                    @Override
                    public void onFailure(String code, String strMsg) {
                        // Only the not-logged-in code reaches the listener, as null; every other
                        // failure code calls nothing, so a network or server error never switches
                        // the page to logged out.
                        if (CODE_NOT_LOGIN.equals(code)) {
                            listener.onUserInfo(null);
                        }
                    }
                };

        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        // The POST goes to the user/detail address from AppApi.getUrl; its result comes back only
        // through the callback above.
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(),
                httpCallbackDecode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if ("2".equals(event.getNewMsg())) {
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from login, the account screens or settings: show the current login.
        refreshUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops EventBus's reference to this activity; the check skips the call when
        // it is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @OnClick(R.id.ll_setting)
    public void onClick(View view) {
        //设置入口不需要登录
        switch (view.getId()) {
            // Only ll_setting is bound to this method, so settings open without the login check in
            // onClickRequestLogin.
            case R.id.ll_setting:
                SettingActivity.start(mContext);
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.btn_charge, R.id.rl_account_manage,
            R.id.ll_mine_gift, R.id.ll_mine_service, R.id.ll_mine_charge,
            R.id.ll_mine_save, R.id.ll_charge_record, R.id.ll_spend_record,
            R.id.ll_mine_coin_record, R.id.ll_mine_sign, R.id.ll_apply_rebate, R.id.ll_bw,
            R.id.ll_huodong,R.id.ll_share_friends,R.id.ll_share_record, R.id.iv_gotoMsg})

    public void onClickRequestLogin(View view) {
        // Back is handled before the login check so a logged-out user can still leave the page.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Login state is read from the nickname text, not from a stored flag: while the hint from
        // showUserInfo's null branch is shown, every other entry opens LoginActivity, and
        // onRestart refreshes the page when the user comes back.
        if (getString(R.string.default_login_hint).equals(tvNickName.getText().toString())) {
            LoginActivity.start(MainMineActivity.this);
            return;
        }

        // mContext, from the base class, is the Context the chosen screen is started from.
        openEntry(mContext, view.getId());
    }

    /**
     * Opens the screen of one entry of the user's page (shared with MainMineFragmentNew); the
     * caller has already passed the login check.
     */
    public static void openEntry(Context context, int viewId) {
        // An id without a case does nothing; iv_back and ll_setting never reach here from this
        // activity.
        switch (viewId) {
            case R.id.iv_gotoMsg:
                MessageActivity.start(context);
                break;
            case R.id.rl_account_manage:
                AccountManageActivity.start(context);
                break;
            // Both charge ids share this case and open the web charge page at user/ptb/add titled
            // 钱包充值, with null as the last argument.
            case R.id.btn_charge:
            case R.id.ll_mine_charge:
                String url = AppApi.getUrl("user/ptb/add");
                ChargeActivityForWap.start(context, url, "钱包充值", null);
                break;
            case R.id.ll_mine_gift:
                MineGiftCouponListActivityNew.start(context, 0, "礼包");
                break;
            case R.id.ll_mine_service:
                ServiceActivity.start(context);
                break;
            case R.id.ll_mine_save:
                AccountSaveActivity.start(context);
                break;
            case R.id.ll_charge_record:
                UserChargeRecordActivity.start(context);
                break;
            case R.id.ll_spend_record:
                UserSpendRecordActivity.start(context);
                break;
            case R.id.ll_mine_coin_record:
                CoinRecordActivity.start(context);
                break;
            case R.id.ll_mine_sign:
                SignInActivity.start(context);
                break;
            case R.id.ll_apply_rebate:
                RebateActivity.start(context);
                break;
            case R.id.ll_bw:
                BWGameListActivity.start(context);
                break;
            case R.id.ll_huodong:
                // Opens CommentFragmentActivity at INDEX_NEWS with no further argument.
                CommentFragmentActivity.start(context, CommentFragmentActivity.INDEX_NEWS, null);
                break;
            case R.id.ll_share_friends:
                MakeMoneyActivity.start(context);
                break;
            case R.id.ll_share_record:
                ShareUserListActivity.start(context);
                break;
        }
    }

    /**
     * Starts the page with a plain intent; its onCreate then loads the user data.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainMineActivity.class));
    }
}
