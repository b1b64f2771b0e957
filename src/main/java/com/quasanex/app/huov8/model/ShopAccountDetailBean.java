/*
 * Models the server's reply for one account listing: a status code and message plus a nested
 * DataBean that holds the listing itself. Fields are filled from the reply and read through
 * getters. The only setter is setIs_collect, so the favourite flag is the one value a caller can
 * change after the reply is read.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/** One listing in full (deal/account/read). */
public class ShopAccountDetailBean {
    /**
     * Kept as a String here, while ShopListBean and ResultBean hold their code as an int, so
     * comparisons against it must use string equality.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int gameid;
        private String gamename;
        private String icon;
        /** The seller's platform account. */
        private int mem_id;
        /** The game account being sold. */
        private String mg_mem_id;
        private String nickname;
        private String servername;
        private String title;
        private String description;
        /**
         * The price stays text as sent, so any arithmetic on it needs parsing first.
         */
        private String total_price;
        /**
         * Picture addresses of the listing, in the order the server gives them.
         */
        private List<String> image;
        /**
         * Creation time as an int count of seconds, the same unit as ShopListBean's create_time.
         */
        private int create_time;
        private int status;
        /** 1 when the current user has made this listing a favourite. */
        private int is_collect;

        public int getId() {
            return id;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public int getMem_id() {
            return mem_id;
        }

        public String getMg_mem_id() {
            return mg_mem_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getServername() {
            return servername;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getTotal_price() {
            return total_price;
        }

        public List<String> getImage() {
            return image;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_collect() {
            return is_collect;
        }

        /**
         * Lets a screen update the favourite flag on the held bean so the view can reflect a
         * change without reading the listing again.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
