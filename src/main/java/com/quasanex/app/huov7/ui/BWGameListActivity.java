/*
 * Opens the must-play games page by passing this class, the full URL of game/bw/list and the title
 * 必玩游戏 to the shared getIntent helper.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 必玩游戏: the platform's page game/bw/list, shown like ChargeActivityForWap. */
public class BWGameListActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, BWGameListActivity.class, AppApi.getUrl("game/bw/list"), "必玩游戏", null));
    }
}
