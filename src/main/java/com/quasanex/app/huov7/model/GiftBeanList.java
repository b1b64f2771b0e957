/*
 * Models the gift list reply. The outer class holds the code and msg, and DataBean holds the total
 * count with one list of GiftListItem rows. Every field has a getter and setter.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Answer of gift/list: the envelope with a page of gifts of one game in data.list. */
public class GiftBeanList {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Total number of gifts reported by the reply, kept apart from the size of the list that
         * came with it.
         */
        private int count;
        private List<GiftListItem> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Null when the reply carries no list; the list is not initialised here.
         */
        public List<GiftListItem> getList() {
            return list;
        }

        public void setList(List<GiftListItem> list) {
            this.list = list;
        }
    }
}
