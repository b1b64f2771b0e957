/*
 * Models the news list reply. The outer class holds code and msg, DataBean holds the count and one
 * page of ListBean items, and each item has an id, a game id, a title, a tag and a date. Every
 * field has a getter and setter.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Answer of news/list: the envelope with a page of news items in data.list. */
public class NewsListBean {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Total number of news items reported by the reply, separate from the size of the page
         * that came with it.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One news item.
         */
        public static class ListBean {
            /**
             * The id is a string, while gameid below is an int.
             */
            private String id;
            /**
             * Reads as 0 when the item is not tied to a game.
             */
            private int gameid;
            private String title;
            /** Short label shown before the title, e.g. "新闻" or "活动". */
            private String post_tag;
            /**
             * The date is kept as the text given, and the field name is spelled pudate.
             */
            private String pudate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getGameid() {
                return gameid;
            }

            public void setGameid(int gameid) {
                this.gameid = gameid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPost_tag() {
                return post_tag;
            }

            public void setPost_tag(String post_tag) {
                this.post_tag = post_tag;
            }

            public String getPudate() {
                return pudate;
            }

            public void setPudate(String pudate) {
                this.pudate = pudate;
            }
        }
    }
}
