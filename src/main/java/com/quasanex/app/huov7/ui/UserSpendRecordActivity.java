/*
 * Adds only a start entry to the inherited page, filling the parent's intent with the spend-record
 * address and its title.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 消费记录: the platform's page user/ptb/spend, shown like ChargeActivityForWap. */
public class UserSpendRecordActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, UserSpendRecordActivity.class, AppApi.getUrl("user/ptb/spend"), "消费记录", null));
    }
}
