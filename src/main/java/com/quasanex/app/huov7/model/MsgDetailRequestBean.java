package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form posted to the user/msg/detail page. */
public class MsgDetailRequestBean extends BaseRequestBean {
    /**
     * Id of the message whose detail page is posted.
     */
    private String msgid;

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
