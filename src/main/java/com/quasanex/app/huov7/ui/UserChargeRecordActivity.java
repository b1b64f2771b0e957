/*
 * Adds only a start entry to the inherited page, filling the parent's intent with the
 * charge-record address and its title.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 充值记录: the platform's page user/ptb/record, shown like ChargeActivityForWap. */
public class UserChargeRecordActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, UserChargeRecordActivity.class, AppApi.getUrl("user/ptb/record"), "充值记录", null));
    }
}
