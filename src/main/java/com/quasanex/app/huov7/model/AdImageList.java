/*
 * Holds the parsed reply of the banner list; only data is exposed, and DataBean gives the count
 * and the list of banners.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Reply of slide/list: {"code":200,"msg":"...","data":{"count":n,"list":[banner...]}}. */
public class AdImageList {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<AdImage> list;

        public int getCount() {
            return count;
        }

        public List<AdImage> getList() {
            return list;
        }
    }
}
