/*
 * Wraps the list of message categories returned by the type list call.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Data of user/msg/typelist. */
public class MessageTypeListBean {
    private List<MessageType> list;

    public List<MessageType> getList() {
        return list;
    }
}
