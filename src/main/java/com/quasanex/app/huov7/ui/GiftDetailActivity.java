/*
 * Shows one gift's details from gift/detail and lets the user claim the gift or copy its code.
 * onCreate reads the "giftId" extra and starts the request, which LoadStatusView can retry, and
 * showGift keeps the returned item in gift and fills the screen. The apply button's label and
 * action both depend on whether gift has a code. Without one, applyForGift posts user/gift/add
 * and, on success, stores the new code and remaining count in gift and turns the button into a
 * copy button. With one, the tap puts the code on the clipboard.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftDetailBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.ui.dialog.DialogGiftUtil;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

/** One gift of a game, loaded from gift/detail by the "giftId" extra: its content, how to use it. */
public class GiftDetailActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_gift_remain)
    TextView tvGiftRemain;
    @BindView(R.id.tv_gift_time)
    TextView tvGiftTime;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_gift_func)
    TextView tvGiftFunc;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    private String giftId;
    /**
     * Null until the detail reply arrives, so the apply tap does nothing before then; it is
     * updated in place after a claim.
     */
    private GiftListItem gift;

    public static void start(Context context, String giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("giftId", giftId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ButterKnife.bind(this);
        tvTitleName.setText("礼包详情");
        giftId = getIntent().getStringExtra("giftId");
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                loadGiftDetail();
            }
        });
        loadview.showLoading();
        loadGiftDetail();
    }

    private void loadGiftDetail() {
        HttpParams params = AppApi.getCommonHttpParams("gift/detail");
        // Concatenation turns a null id into the text "null".
        params.put("giftid", "" + giftId);
        NetRequest.request(this).setParams(params).setShowDialog(false).send(AppApi.getUrl("gift/detail"), new HttpJsonCallBackDialog<GiftDetailBean>() {
            @Override
            public void onDataSuccess(GiftDetailBean data) {
                // A reply without data is shown as a failure, the same as a network error.
                if (data != null && data.getData() != null) {
                    showGift(data.getData());
                } else {
                    loadview.showFail();
                }
            }

            @Override
            public void onFailure(int errorNo, String msg, String json) {
                loadview.showFail();
            }
        });
    }

    private void showGift(GiftListItem gift) {
        this.gift = gift;
        loadview.showSuccess();
        GlideDisplay.display(ivGameIcon, gift.getIcon(), R.mipmap.icon_load);
        tvGiftName.setText(gift.getGiftname());
        tvGameName.setText(gift.getGamename());
        // For example, 5 of 100 left reads "剩余：5/100".
        tvGiftRemain.setText("剩余：" + gift.getRemain() + "/" + gift.getTotal());
        tvGiftTime.setText("有效期：" + gift.getStarttime() + " 至 " + gift.getEnttime());
        tvGiftContent.setText(gift.getContent());
        tvGiftFunc.setText(gift.getFunc());
        showApplyButton();
    }

    /** Like the gift rows: an empty code means not claimed yet. */
    private void showApplyButton() {
        tvApply.setText(TextUtils.isEmpty(gift.getGiftcode()) ? "领取" : "复制");
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_apply:
                // Guards against taps that come before the detail has loaded.
                if (gift == null) {
                    return;
                }
                if (TextUtils.isEmpty(gift.getGiftcode())) {
                    applyForGift();
                } else {
                    // A code is already held, so the tap copies it rather than claiming again.
                    BaseAppUtil.copyToClipboard(mContext, gift.getGiftcode());
                    T.show(mContext, "复制成功");
                }
                break;
        }
    }

    private void applyForGift() {
        ApplyGiftRequestBean requestBean = new ApplyGiftRequestBean();
        requestBean.setGiftid(gift.getGiftid());
        // The request is sent as JSON through HttpParamsBuild, and the callback gets its auth key
        // to decode the reply.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GiftListItem> callback = new HttpCallbackDecode<GiftListItem>(mContext, build.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftListItem data) {
                if (data != null) {
                    T.show(mContext, "领取成功");
                    // The dialog gets the code from the claim reply, not from the detail loaded
                    // earlier.
                    new DialogGiftUtil().showGiftDialog(mContext, data.getGiftcode(), data.getGameid(), null);
                    // Writing the code into gift makes the next tap copy instead of claim.
                    gift.setGiftcode(data.getGiftcode());
                    gift.setRemain(data.getRemain());
                    // The remaining count comes from the claim reply, so it shows the server's
                    // count after this claim.
                    tvGiftRemain.setText("剩余：" + gift.getRemain() + "/" + gift.getTotal());
                    showApplyButton();
                }
            }
        };
        // Shows a loading dialog that the user cannot cancel while the post runs.
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setShowTs(true);
        RxVolley.post(AppApi.getUrl("user/gift/add"), build.getHttpParams(), callback);
    }
}
