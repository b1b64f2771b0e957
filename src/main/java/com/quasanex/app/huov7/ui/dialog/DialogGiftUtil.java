/*
 * Shows the claimed gift code in an alert and returns it. The copy button puts the code on the
 * clipboard, shows a short notice and closes the dialog; the close button only closes it. The
 * caller's dismiss listener runs however the dialog ends.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

/** Shows a claimed gift code with a button that copies it. */
public class DialogGiftUtil {

    public AlertDialog showGiftDialog(final Context context, final String giftCode, String gameId,
                                      DialogInterface.OnDismissListener dismissListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("领取成功")
                .setMessage("礼包码：" + giftCode + "\n请尽快在游戏中使用")
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseAppUtil.copyToClipboard(context, giftCode);
                        T.show(context, "复制成功");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("关闭", null)
                .create();
        // Set before show, so the caller hears every dismissal, including the one that follows
        // copying.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        return dialog;
    }
}
