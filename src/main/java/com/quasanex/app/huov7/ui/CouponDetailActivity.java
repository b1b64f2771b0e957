/*
 * Fetches one voucher's details from coupon/detail and fills the screen with them. onCreate reads
 * the "couponId" extra, shows the loading state and starts the request, and the LoadStatusView
 * retry runs the same request again. A reply with data switches the view to its content and fills
 * the name, amount, threshold, game, validity period and description. An empty reply or a network
 * failure shows the fail state.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CouponDetailBean;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/** One voucher, loaded from coupon/detail by the "couponId" extra: its value, the charge it needs. */
public class CouponDetailActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_coupon_condition)
    TextView tvCouponCondition;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.tv_coupon_content)
    TextView tvCouponContent;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    /**
     * Read once in onCreate and reused by every retry.
     */
    private String couponId;

    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        tvTitleName.setText("代金券详情");
        couponId = getIntent().getStringExtra("couponId");
        // Tapping retry in the fail state re-sends the request with the same couponId.
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                loadCouponDetail();
            }
        });
        loadview.showLoading();
        loadCouponDetail();
    }

    private void loadCouponDetail() {
        HttpParams params = AppApi.getCommonHttpParams("coupon/detail");
        // Concatenation turns a missing extra into the text "null" instead of throwing.
        params.put("couponid", "" + couponId);
        // No progress dialog is shown here; the LoadStatusView shows the loading state instead.
        NetRequest.request(this).setParams(params).setShowDialog(false).send(AppApi.getUrl("coupon/detail"), new HttpJsonCallBackDialog<CouponDetailBean>() {
            @Override
            public void onDataSuccess(CouponDetailBean bean) {
                // A reply without data counts as a failure, so the page never shows its fields
                // empty.
                if (bean == null || bean.getData() == null) {
                    loadview.showFail();
                    return;
                }
                CouponDetailBean.DataBean coupon = bean.getData();
                loadview.showSuccess();
                tvCouponName.setText(coupon.getName());
                // For example, an amount of 10 and a condition of 100 show as "¥10" and "满100元可用".
                tvCouponAmount.setText("¥" + coupon.getAmount());
                tvCouponCondition.setText("满" + coupon.getCondition() + "元可用");
                tvGameName.setText(coupon.getGamename());
                tvCouponTime.setText("有效期：" + coupon.getStarttime() + " 至 " + coupon.getEndtime());
                tvCouponContent.setText(coupon.getContent());
            }

            @Override
            public void onFailure(int errorNo, String msg, String json) {
                loadview.showFail();
            }
        });
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
