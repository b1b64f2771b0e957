package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/** Servers the user charged on for a game and date (user/gamerebate/service). */
public class UserGameRebateServiceResultBean {
    /**
     * Null until assigned; check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** "Server_id" marks an entry without a real server. */
        private String server_id;
        private String server_name;

        /**
         * Compare with the "Server_id" marker before treating this as a real server.
         */
        public String getServer_id() {
            return server_id;
        }

        public void setServer_id(String server_id) {
            this.server_id = server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }
    }
}
