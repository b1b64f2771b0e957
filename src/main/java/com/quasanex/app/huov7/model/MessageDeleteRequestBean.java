/*
 * Builds the form to delete a message, made of the base fields plus msgid.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/msg/delete. */
public class MessageDeleteRequestBean extends BaseRequestBean {
    private String msgid;

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
