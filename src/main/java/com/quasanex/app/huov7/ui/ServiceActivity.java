/*
 * Shows the customer-service page. onCreate starts one POST to "system/get_help_info", then sizes
 * the top bar to sit under the translucent status bar. A successful reply goes through
 * showHelpInfo, which keeps the first service QQ, group number and group key. It picks the chat
 * contact by qq_type and fills the two labels. The click handlers read those fields later, so
 * until data arrives they stay empty and the taps do nothing.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.jaeger.library.StatusBarUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.utils.BaseAppUtil;

import me.jessyan.autosize.utils.ScreenUtils;

public class ServiceActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.imageView3)
    ImageView imageView;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;

    /**
     * Empty strings mean no data yet; the click handlers check for empty before opening anything.
     */
    private String serviceQq = "";
    private String qqGroupNumber = "";
    private String qqGroupKey = "";
    private String serviceContact = "";
    /**
     * 1： 普通QQ
     * 2： 企业
     */
    private String contactType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_v2);
        ButterKnife.bind(this);
        // Lets the status bar draw over imageView, with an alpha of 0.
        StatusBarUtil.setTranslucentForImageView(this, 0, imageView);
        initData();

        // Top bar height is the status bar height plus 50dp, and its top padding is the status bar
        // height minus 10dp. For example, with a 48px status bar and density 2, the height is 48 +
        // 100 = 148px and the top padding is 48 − 20 = 28px.
        llTop.getLayoutParams().height = ScreenUtils.getStatusBarHeight() + BaseAppUtil.dip2px(this, 50.0F);
        llTop.setPadding(0, (ScreenUtils.getStatusBarHeight() - BaseAppUtil.dip2px(this, 10.0F)), 0, 0);
    }

    @Override
    protected void initStatusBar() {
        // Colours the status bar with the theme background at alpha 100.
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.bg_theme), 100);

    }


    private void initData() {
        loadHelpInfo();
    }

    /**
     * Only the first element of each array is used. When qq_type is "2" but qyqq is null or empty,
     * serviceContact keeps its earlier value. The label always shows the first plain QQ, whatever
     * the type.
     */
    public void showHelpInfo(HelpInfoBean data) {

        if (data == null) {
            return;
        }
        if (data.getQq() != null && data.getQq().length > 0) {
            // 客服QQ
            serviceQq = data.getQq()[0];
            // 联系方式类型
            if("1".equals(data.getQq_type())){
                serviceContact = data.getQq()[0];
            } else if("2".equals(data.getQq_type()) && data.getQyqq() != null && data.getQyqq().length > 0){
                serviceContact = data.getQyqq()[0];
            }

        }
        // The chat type follows the server's qq_type, as in ServiceFragment: "2" opens the
        // enterprise link as it is, "1" a chat with the plain number.
        if (!TextUtils.isEmpty(data.getQq_type())) {
            contactType = data.getQq_type();
        }

        // If the reply has no QQ, the label still appears, followed by the empty default.
        tvTel.setText("客服QQ： " + serviceQq);
        if (data.getQqgroup() != null && data.getQqgroup().length > 0) {
            // 玩家Q群
            qqGroupNumber = data.getQqgroup()[0];
        }
        if (data.getQqgroupkey() != null && data.getQqgroupkey().length > 0) {
            // 密钥
            qqGroupKey = data.getQqgroupkey()[0];
        }

        // 玩家Q群
        tvQq.setText("玩家Q群： " + qqGroupNumber);
    }

    private void loadHelpInfo() {
        // 请求助手信息
        BaseRequestBean userBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(userBean));
        HttpCallbackDecode<HelpInfoBean> httpCallback = new HttpCallbackDecode<HelpInfoBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                dispatchHelpInfo(data);
            }

            // The null check here already stops null data, so showHelpInfo's own null check only
            // matters for other callers.
            public void dispatchHelpInfo(HelpInfoBean data) {
                if (data == null) {
                    return;
                }

                showHelpInfo(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On failure the error is only logged, and the labels and fields keep their
                // defaults.
                L.i(TAG, errorCode + " " + errorMsg);
            }
        };
        // The request runs silently: no toast and no loading dialog.
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @OnClick({R.id.ll_qq, R.id.ll_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qq:
                // 加群
                if (!TextUtils.isEmpty(qqGroupNumber)) {
                    // Only the group number is checked before the tap is acted on, but it is the
                    // group key that gets passed on.
                    ServiceQqAdapter.openQqQrCode(mContext, qqGroupKey);
                }
                break;
            case R.id.ll_tel:
                // 联系客服QQ
                if (!TextUtils.isEmpty(serviceContact)) {
                    // contactType is the qq_type that came with serviceContact.
                    ServiceQqAdapter.openQqChat(contactType, mContext, serviceContact);
                }
                break;
        }
    }

    public static void start(Context context){
        Intent intent = new Intent(context, ServiceActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
