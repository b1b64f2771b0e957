/*
 * Shows a confirm-or-cancel alert before deleting a message and returns the visible dialog. Only
 * the delete button reaches the listener. Cancel has no handler and just closes the dialog.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** Asks before a message is deleted. */
public class DeleteMessageDialogUtil {

    /**
     * One callback, made after the dialog is dismissed and only when delete is pressed. A null
     * listener makes delete merely close the dialog.
     */
    public interface ConfirmDialogListener {
        void confirmDelete();
    }

    public AlertDialog showDialog(Context context, final ConfirmDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("删除消息")
                .setMessage("确定删除这条消息吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.confirmDelete();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }
}
