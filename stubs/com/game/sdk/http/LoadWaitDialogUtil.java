// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** A loading dialog with a message; show needs an activity context. */
public class LoadWaitDialogUtil {
    private final boolean cancelable;
    private final String msg;
    private ProgressDialog dialog;

    public LoadWaitDialogUtil(boolean cancelable, String msg) {
        this.cancelable = cancelable;
        this.msg = msg;
    }

    public void show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg == null ? "加载中..." : msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
            dialog = null;
        }
    }
}
