/*
 * Models the share reply. The data (of type DateBean) holds the link to share, the text that goes
 * with it, the income earned so far, and the number of friends who joined.
 */
package com.quasanex.app.huov7.model;

/** Answer of share/detail (needs login: the link carries the user's invite code). */
public class ShareResultBean {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data.
     */
    private DateBean data;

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

    public DateBean getData() {
        return data;
    }

    public void setData(DateBean data) {
        this.data = data;
    }

    public static class DateBean {
        /**
         * The link the user shares.
         */
        private String url;
        /**
         * Text shared together with the link.
         */
        private String sharetext;
        /** Coins earned from invited friends, as shown. */
        private String income;
        /** Number of friends who joined through the link. */
        private int friends;

        /**
         * Null until set from the reply.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSharetext() {
            return sharetext;
        }

        public void setSharetext(String sharetext) {
            this.sharetext = sharetext;
        }

        /**
         * Income is kept as text, not as a number.
         */
        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        /**
         * Reads as 0 when the reply gives no friends count.
         */
        public int getFriends() {
            return friends;
        }

        public void setFriends(int friends) {
            this.friends = friends;
        }
    }
}
