package com.quasanex.app.huov7.model;

/** One message category of user/msg/typelist with its count of unread messages. */
public class MessageType {
    /**
     * The value that MessageListRequestBean sends as its type.
     */
    private String type;
    private String name;
    private String icon;
    /**
     * Unread count of this category; 0 when the reply omits it.
     */
    private int new_msg_cnt;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getNew_msg_cnt() {
        return new_msg_cnt;
    }
}
