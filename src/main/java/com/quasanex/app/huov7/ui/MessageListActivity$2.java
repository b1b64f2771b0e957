package com.quasanex.app.huov7.ui;

import com.quasanex.app.huov7.model.Message;
import com.quasanex.app.huov7.ui.dialog.DeleteMessageDialogUtil;

// 确认后删除消息
class MessageListActivity$2 implements DeleteMessageDialogUtil.ConfirmDialogListener {

    /**
     * Both fields must be set before confirmDelete runs, or it fails on a null reference.
     */
    Message message;
    MessageListActivity activity;

    @Override
    public void confirmDelete() {
        activity.deleteMessage(message);
    }
}
