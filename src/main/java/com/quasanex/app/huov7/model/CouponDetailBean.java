/*
 * Holds the parsed coupon detail reply: code and msg report the outcome, and data carries the
 * voucher. Every voucher field is kept as the server's text, amounts and times included, so
 * callers parse them as needed.
 */
package com.quasanex.app.huov7.model;

/** Answer of coupon/detail: the envelope with one voucher of a game in data. */
public class CouponDetailBean {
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
        private String couponid;
        private String name;
        /** Value in yuan. */
        private String amount;
        /** Least charge in yuan the voucher applies to. */
        private String condition;
        private String gamename;
        /**
         * Start and end times stay strings in the server's format; nothing here parses or checks
         * them.
         */
        private String starttime;
        private String endtime;
        private String content;

        public String getCouponid() {
            return couponid;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getCondition() {
            return condition;
        }

        public String getGamename() {
            return gamename;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getContent() {
            return content;
        }
    }
}
