/*
 * Adds only a start entry to the inherited page, filling the parent's intent with the sign-in
 * address and its title.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

/** 每日签到: the platform's page user/sign, shown like ChargeActivityForWap. */
public class SignInActivity extends ChargeActivityForWap {

    public static void start(Context context) {
        context.startActivity(getIntent(context, SignInActivity.class, AppApi.getUrl("user/sign"), "每日签到", null));
    }
}
