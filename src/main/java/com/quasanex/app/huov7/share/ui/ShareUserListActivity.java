/*
 * Opens the invite record page by passing this class, the full URL of share/user/list and the
 * title 邀请记录 to the shared getIntent helper.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 邀请记录: the platform's page share/user/list, shown like ChargeActivityForWap. */
public class ShareUserListActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, ShareUserListActivity.class, AppApi.getUrl("share/user/list"), "邀请记录", null));
    }
}
