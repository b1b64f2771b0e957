/*
 * Loads the user's invite income and friend count from share/detail when the lazy view is created,
 * and keeps the returned data for later shares. Tapping invite shows a list of share targets. If
 * another screen subscribes, the picked target is posted as a ShareOptionEvent. Otherwise this
 * fragment shares through ShareUtil, using the stored link and text, and copy-link puts the URL on
 * the clipboard. The income record entry opens CoinRecordActivity. Sharing before share/detail has
 * succeeded only shows a toast.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/** The invite page: the user's invite income and friends from share/detail. */
public class MainMakeMoneyFragment extends AutoLazyFragment {
    /** The picker's rows, in the order of ShareOptionEvent.type 1..6. */
    private static final String[] SHARE_OPTIONS = {"新浪微博", "微信好友", "微信朋友圈", "QQ好友", "QQ空间", "复制链接"};

    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_income_record)
    TextView tvIncomeRecord;
    @BindView(R.id.view_space)
    View view_space;

    /**
     * Null until share/detail succeeds; share checks it before reading the link or text.
     */
    private ShareResultBean.DateBean shareData;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_make_money);
        // These zeros show while the request runs, and they stay if it fails.
        tvIncome.setText("0");
        tvFriends.setText("0");
        loadShareDetail();
    }

    private void loadShareDetail() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        // Sends the SDK's configured app id as gameid, alongside the common parameters.
        params.put("gameid", SdkConstant.HS_APPID);
        // No loading dialog is shown; the counters update in place when the reply arrives.
        NetRequest.request(this).setParams(params).setShowDialog(false).send(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
            @Override
            public void onDataSuccess(ShareResultBean bean) {
                // A null tvIncome means the views are not bound, so a late reply is dropped.
                if (bean == null || bean.getData() == null || tvIncome == null) {
                    return;
                }
                shareData = bean.getData();
                // An empty or null income shows as "0"; for example "" gives "0", while "12.5"
                // stays "12.5".
                tvIncome.setText(TextUtils.isEmpty(shareData.getIncome()) ? "0" : shareData.getIncome());
                tvFriends.setText(String.valueOf(shareData.getFriends()));
            }

            // Logged out (1002) the page stays at zero without a toast.
            @Override
            public void onResultError(int code, String msg, String json) {
                if (code != 1002) {
                    super.onResultError(code, msg, json);
                }
            }
        });
    }

    /**
     * Handles the invite and income record entries by id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                showShareOptions();
                break;
            case R.id.tv_income_record:
                CoinRecordActivity.start(mContext);
                break;
        }
    }

    private void showShareOptions() {
        new AlertDialog.Builder(mContext)
                .setTitle("分享到")
                .setItems(SHARE_OPTIONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog rows count from 0 and event types from 1, so tapping 微信朋友圈 gives
                        // which 2 and type 3.
                        int type = which + 1;
                        // The screen that opened this page shares (the game detail listens); with
                        // no listener this page shares its own link.
                        if (EventBus.getDefault().hasSubscriberForEvent(ShareOptionEvent.class)) {
                            EventBus.getDefault().post(new ShareOptionEvent(type));
                        } else {
                            share(type);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Expects type 1..6, as built in showShareOptions. Type 6 copies the link. Types 1 to 5 pick
     * platforms[type - 1], so type 4 gives QQ.NAME.
     */
    private void share(int type) {
        if (shareData == null) {
            T.show(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        if (type == 6) {
            BaseAppUtil.copyToClipboard(mContext, shareData.getUrl());
            T.show(mContext, "链接已复制到剪贴板");
            return;
        }
        // Kept in the same order as SHARE_OPTIONS, so index type - 1 lines up with the row the
        // user picked.
        String[] platforms = {SinaWeibo.NAME, Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        shareDataEvent.text = TextUtils.isEmpty(shareData.getSharetext()) ? "" : shareData.getSharetext();
        shareDataEvent.title = getString(R.string.app_name);
        shareDataEvent.url = shareData.getUrl();
        shareDataEvent.titleUrl = shareData.getUrl();
        shareDataEvent.platform = platforms[type - 1];
        shareDataEvent.iconResId = R.mipmap.ic_launcher;
        // The tag is static in ShareUtil, so it must be set before share, and it applies to every
        // later share until changed.
        ShareUtil.setShareTag("邀请好友");
        // ShareUtil writes the icon into this context's cache folder.
        new ShareUtil().share(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Results are only logged; the page shows nothing on success, failure or cancel.
                L.log(TAG, "分享成功！：" + hashMap);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                L.log(TAG, "失败！");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                L.log(TAG, "取消！");
            }
        });
    }
}
