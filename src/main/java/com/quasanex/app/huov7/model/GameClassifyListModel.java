/*
 * Models the reply that lists game categories, with each category's typeid and typename and a
 * total count. GameClassify entries come either from the reply, carrying both fields, or from the
 * one-argument constructor, which builds a local entry with a name only.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Reply of game/gametype: {"code":200,"data":{"count":n,"list":[{"typeid","typename"}...]}}. */
public class GameClassifyListModel {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The count comes from the reply on its own and is not worked out from list.
     */
    public static class DataBean {
        private int count;
        private List<GameClassify> list;

        public int getCount() {
            return count;
        }

        public List<GameClassify> getList() {
            return list;
        }
    }

    public static class GameClassify {
        private String typeid;
        private String typename;

        /**
         * Leaves both fields null until they are filled or set.
         */
        public GameClassify() {
        }

        /** A local entry such as "全部游戏", without a type id. */
        public GameClassify(String typename) {
            this.typename = typename;
        }

        /**
         * Returns null for an entry built with the typename-only constructor unless setTypeid has
         * been called since.
         */
        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
