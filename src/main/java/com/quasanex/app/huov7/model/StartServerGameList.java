/*
 * Models the open-server list reply. DataBean holds the total count and one list of
 * StartServerGameBean rows.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Reply of game/list with server=2: {"code":200,"data":{"count":n,"list":[server opening...]}}. */
public class StartServerGameList {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        /**
         * Each row is one server opening, so one game can appear more than once.
         */
        private List<StartServerGameBean> list;

        public int getCount() {
            return count;
        }

        public List<StartServerGameBean> getList() {
            return list;
        }
    }
}
