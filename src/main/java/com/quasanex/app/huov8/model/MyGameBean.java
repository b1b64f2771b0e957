/*
 * Holds a response made of a code, a message and data. The data holds a total count and a list of
 * game rows, and each row adds the user's member id and server name to GameBean's fields.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.GameBean;

import java.util.ArrayList;
import java.util.List;

/** Games the user plays (deal/account/get_games, deal/account/game_list by type). */
public class MyGameBean {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;
        /**
         * Starts empty, so getList returns a list rather than null unless setList is given null.
         */
        private List<PlayGameBean> list = new ArrayList<>();

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PlayGameBean> getList() {
            return list;
        }

        public void setList(List<PlayGameBean> list) {
            this.list = list;
        }
    }

    /** A game row with the user's account in that game. */
    public static class PlayGameBean extends GameBean {
        /**
         * The user's member id in this game, kept as a string.
         */
        private String mem_id;
        private String servername;

        public String getMem_id() {
            return mem_id;
        }

        public void setMem_id(String mem_id) {
            this.mem_id = mem_id;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }
    }
}
