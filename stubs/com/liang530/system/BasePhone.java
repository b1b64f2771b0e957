// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Phone helpers. */
public class BasePhone {
    /** Opens the dialer with the number filled in (the user places the call). */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim())));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
