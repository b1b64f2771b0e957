/*
 * Models the play list reply. DataBean holds a count and the PlayBean rows, and each row describes
 * a game's upcoming server, its download count, its type tags, and a QQ contact whose meaning
 * depends on qq_type.
 */
package com.quasanex.app.huov7.model;

import java.util.ArrayList;
import java.util.List;

/** Servers opening soon with their players' QQ contact (game/play_list). */
public class PlayBeanList {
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
        private int count;
        /**
         * Starts as an empty list, so a DataBean left without a list reads as empty rather than
         * null.
         */
        private List<PlayBean> list = new ArrayList<>();

        public int getCount() {
            return count;
        }

        public List<PlayBean> getList() {
            return list;
        }
    }

    public static class PlayBean {
        private String gameid;
        private String gamename;
        private String icon;
        private String oneword;
        /** Server name. */
        private String sername;
        /** Opening time, seconds since 1970 as text. */
        private String starttime;
        /**
         * Download count, read as 0 when absent.
         */
        private int down_cnt;
        /**
         * Reuses the type entries of GameBean.
         */
        private List<GameBean.TypeBean> type;
        /** 1 a QQ number to chat with, 2 a QQ group joined through and_key. */
        private int qq_type;
        /**
         * Read together with qq_type: for type 1 it is a QQ number to chat with.
         */
        private String qq;
        /**
         * The key used to join the group when qq_type is 2.
         */
        private String and_key;

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getOneword() {
            return oneword;
        }

        public String getSername() {
            return sername;
        }

        public String getStarttime() {
            return starttime;
        }

        public int getDown_cnt() {
            return down_cnt;
        }

        public List<GameBean.TypeBean> getType() {
            return type;
        }

        public int getQq_type() {
            return qq_type;
        }

        public String getQq() {
            return qq;
        }

        public String getAnd_key() {
            return and_key;
        }
    }
}
