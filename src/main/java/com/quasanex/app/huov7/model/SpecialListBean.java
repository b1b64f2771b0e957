/*
 * Models the topic list for the recommend page. DataBean holds a count and a list of ListBeanX
 * topics. Each topic has a title, a description and an image, the id of the game a tap opens, and
 * its games, which sit one level down in game_list.list.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/** Reply of special/list, the topics of the recommend page. */
public class SpecialListBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        /**
         * Topics in the order the reply gives them.
         */
        private List<ListBeanX> list;

        public int getCount() {
            return count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * One topic with its image and its games.
         */
        public static class ListBeanX {
            private String title;
            private String description;
            private String image;
            /** The game that a tap on the topic image opens. */
            private int icon_app_id;
            /**
             * Wraps the games in their own object, so callers must read getGame_list().getList();
             * either step may be null.
             */
            private GameListBean game_list;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            /**
             * Reads as 0 when no game is set.
             */
            public int getIcon_app_id() {
                return icon_app_id;
            }

            public GameListBean getGame_list() {
                return game_list;
            }

            /**
             * Holder that only exists to carry the topic's games under the key list.
             */
            public static class GameListBean {
                private List<GameBean> list;

                public List<GameBean> getList() {
                    return list;
                }
            }
        }
    }
}
