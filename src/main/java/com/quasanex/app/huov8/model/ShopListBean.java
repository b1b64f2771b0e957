/*
 * Models one page of account listings returned by the list endpoints: a code and message, then a
 * DataBean with the total count and the rows. The total count and the page size chosen by the
 * caller give the page count; for example, AccountListActivity turns a count of 25 at 10 rows per
 * page into 3 pages. Rows are ListBean items that list screens hand straight to their adapters,
 * and the setters on them let a screen adjust rows before display.
 */
package com.quasanex.app.huov8.model;

import java.util.ArrayList;
import java.util.List;

/** A page of account listings (deal/account/list, collect_list, buy_list, sell_list). */
public class ShopListBean {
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
        /** Total number of listings over all pages. */
        private int count;
        /**
         * Starts as an empty ArrayList, so a bean that is built and never given a list returns an
         * empty list rather than null; setList can still store null, and AccountListActivity
         * checks for both null and empty.
         */
        private List<ListBean> list = new ArrayList<>();

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the list reference itself; no copy is made, so later changes by the caller show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            /** Id of the purchase record, set on bought accounts. */
            private int account_deal_id;
            private int gameid;
            private String gamename;
            private String servername;
            private String title;
            private String description;
            /**
             * The price stays as the text the server sent.
             */
            private String total_price;
            private List<String> image;
            /** Seconds since 1970. */
            private int create_time;
            /** 1 in review, 2 on sale, 3 taken down, 4 sold, 5 failed review, 6 bought. */
            private int status;

            public int getId() {
                return id;
            }

            /**
             * Lets a screen change a row's id after the reply has been read.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getAccount_deal_id() {
                return account_deal_id;
            }

            public int getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getServername() {
                return servername;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            /**
             * AccountListActivity uses this to force every bought row to 6 before display,
             * whatever the server reported.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
