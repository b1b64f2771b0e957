package com.quasanex.app.huov7.model;

/** Posted (sticky) after the user's data loads, with its newmsg value. */
public class MessageEvent {
    /**
     * The reply's text value, kept unparsed.
     */
    private String newMsg;

    public MessageEvent(String newMsg) {
        this.newMsg = newMsg;
    }

    public String getNewMsg() {
        return newMsg;
    }
}
