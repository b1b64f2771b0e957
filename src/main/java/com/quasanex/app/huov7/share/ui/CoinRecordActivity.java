/*
 * Opens the coin record page by passing this class, the full URL of share/coin/record and the
 * title 金币记录 to the shared getIntent helper.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 金币记录: the platform's page share/coin/record, shown like ChargeActivityForWap. */
public class CoinRecordActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, CoinRecordActivity.class, AppApi.getUrl("share/coin/record"), "金币记录", null));
    }
}
