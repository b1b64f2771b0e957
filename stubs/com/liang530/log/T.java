// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.log;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Toasts; empty messages and a null context are ignored. */
public class T {
    public static void show(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    /** A long toast. */
    public static void showLong(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    private static void toast(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext() == null ? context : context.getApplicationContext(),
                msg, duration).show();
    }
}
