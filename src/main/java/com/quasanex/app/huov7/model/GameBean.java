package com.quasanex.app.huov7.model;

import java.util.List;

/** One game as the server sends it in game/list, game/detail and the recommend rows. */
public class GameBean {
    /**
     * The field names are the JSON keys, snake_case included, so renaming a field stops it being
     * filled.
     */
    private String gameid;
    private String gamename;
    private String icon;
    private String size;
    private String oneword;
    /** Short type text shown beside the size. */
    private String type_description;
    /** Corner tag of a recommended game. */
    private String finetag;
    private String desc;
    /** Screenshot urls. */
    private List<String> image;
    private List<StartServerInfo> serlist;
    private String vip_description;
    private String rebate_description;
    /** Rebate amount shown on the rebate list, a number. */
    private int amount;
    /** Least charge (yuan) that makes a rebate claimable. */
    private String condition;
    private List<TypeBean> type;
    /** Package file url and package name used by the download view. */
    private String downlink;
    /**
     * Null when the reply leaves them out.
     */
    private String packagename;
    /**
     * 0 when the reply leaves it out.
     */
    private int down_cnt;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSize() {
        return size;
    }

    public String getOneword() {
        return oneword;
    }

    public String getType_description() {
        return type_description;
    }

    public String getFinetag() {
        return finetag;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * May be null; GameImageAdapter accepts a null list.
     */
    public List<String> getImage() {
        return image;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    public String getVip_description() {
        return vip_description;
    }

    public String getRebate_description() {
        return rebate_description;
    }

    /**
     * Parsed as a number, unlike condition, so a non-numeric amount fails the parse of the reply.
     */
    public int getAmount() {
        return amount;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * The tag list, separate from the type_description text.
     */
    public List<TypeBean> getType() {
        return type;
    }

    public String getDownlink() {
        return downlink;
    }

    public String getPackagename() {
        return packagename;
    }

    public int getDown_cnt() {
        return down_cnt;
    }

    /** A tag of the game. */
    public static class TypeBean {
        /**
         * The colours are kept as text as sent.
         */
        private String name;
        private int gtype;
        private String font_color;
        private String bg_color;

        public String getName() {
            return name;
        }

        public int getGtype() {
            return gtype;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getBg_color() {
            return bg_color;
        }
    }
}
