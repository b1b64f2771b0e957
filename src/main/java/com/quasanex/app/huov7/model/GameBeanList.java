package com.quasanex.app.huov7.model;

import java.util.List;

/** Reply of game/list: {"code":200,"msg":"...","data":{"count":n,"list":[game...]}}. */
public class GameBeanList {
    /**
     * code is the reply status; the class comment shows 200 in the reply form.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Total number of games for the request, used for the page count. */
        private int count;
        /**
         * Stays null when the reply has no list, so callers must check it before use.
         */
        private List<GameBean> list;

        public int getCount() {
            return count;
        }

        public List<GameBean> getList() {
            return list;
        }
    }

    /** One row of recommended games on the recommend page, shown as a horizontal strip. */
    public static class RemdDataBean {
        private List<GameBean> list;

        /**
         * The given list is kept as is, not copied.
         */
        public RemdDataBean(List<GameBean> list) {
            this.list = list;
        }

        public List<GameBean> getList() {
            return list;
        }
    }
}
