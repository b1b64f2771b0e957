/*
 * Builds and shows a two-button alert asking the user to bind a phone, and returns it already
 * visible. Either button first dismisses the dialog and then reports the choice to the listener,
 * which may be null. Closing the dialog another way, such as with the back key, calls neither
 * method.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** Tells the user that a bound phone is needed and offers the binding screen. */
public class BindPhoneDialogUtil {

    /**
     * Callbacks for the two buttons. Only the one for the pressed button is called, after the
     * dialog has been dismissed.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public AlertDialog showDialog(Context context, final Listener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("绑定手机")
                .setMessage("为了您的账号安全，请先绑定手机")
                .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        // Shown before it is returned, so the caller receives a visible dialog it can dismiss
        // itself.
        dialog.show();
        return dialog;
    }
}
