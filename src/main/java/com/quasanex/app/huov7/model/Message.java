/*
 * Holds one message, with its id, title, content and creation time.
 */
package com.quasanex.app.huov7.model;

/** One message of user/msg/list. */
public class Message {
    private String msgid;
    private String title;
    /**
     * Starts as "", and getContent maps null back to "", so the content is never null to callers.
     */
    private String content = "";
    /**
     * Stored as a long with no unit applied here; it reads as 0 when absent.
     */
    private long createtime;

    public String getMsgid() {
        return msgid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public long getCreatetime() {
        return createtime;
    }
}
