/*
 * Holds the detail reply for one gift. Its data is a GiftListItem, the same type used for the rows
 * of the gift list.
 */
package com.quasanex.app.huov7.model;

/** Answer of gift/detail: the envelope with one gift in data. */
public class GiftDetailBean {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data or setData was never called.
     */
    private GiftListItem data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GiftListItem getData() {
        return data;
    }

    public void setData(GiftListItem data) {
        this.data = data;
    }
}
