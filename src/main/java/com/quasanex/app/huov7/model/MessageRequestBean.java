package com.quasanex.app.huov7.model;

import java.util.List;

/** Data of user/msg/list: one page of messages and the count of all of them. */
public class MessageRequestBean {
    /**
     * count covers all messages, so it can exceed the size of list.
     */
    private int count;
    private List<Message> list;

    public int getCount() {
        return count;
    }

    public List<Message> getList() {
        return list;
    }
}
