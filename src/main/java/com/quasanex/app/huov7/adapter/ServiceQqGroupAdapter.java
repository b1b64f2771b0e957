package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.game.sdk.log.T;

/** QQ group entries of the service pages. */
public class ServiceQqGroupAdapter {

    /** 拉起手机QQ加入QQ群 */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        // The group key is appended as given, as the last value of the percent-encoded inner url.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // Needed when the context is not an activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // No QQ installed: the link has no handler.
            T.show(context, "请先安装最新版qq");
            // False tells the caller that QQ was not opened.
            return false;
        }
    }
}
