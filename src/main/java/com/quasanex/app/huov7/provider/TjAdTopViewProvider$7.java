package com.quasanex.app.huov7.provider;

import android.content.Context;

import com.quasanex.app.huov7.model.GuideWebBean;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.game.sdk.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

/**
 * A callback that opens the fetched guide content in a web view. The context field must be set
 * before any callback runs.
 */
class TjAdTopViewProvider$7 extends HttpJsonCallBackDialog<GuideWebBean> {

    Context context;

    @Override
    public void onDataSuccess(GuideWebBean guideWebBean) {
        // Both a null bean and null data are shown as the same failure message that onDataFail and
        // onFailure show.
        if (guideWebBean!=null && guideWebBean.getData() != null) {
            WebViewActivity.startWithContent(context, "使用指南", guideWebBean.getData());
        } else {
            T.show(context, "获取内容失败");
        }
    }

    @Override
    public void onDataFail(int errorNo, String strMsg, String jsonObject) {
        T.show(context, "获取内容失败");
    }

    @Override
    public void onFailure(int errorNo, String strMsg, String jsonObject) {
        T.show(context, "获取内容失败");
    }
}
