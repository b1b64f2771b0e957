// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts; empty messages and a null context are ignored. */
public class T {
    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext() == null ? context : context.getApplicationContext(),
                msg, Toast.LENGTH_SHORT).show();
    }
}
