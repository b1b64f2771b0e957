/*
 * Holds one gift: which game it belongs to, its name and text, how many codes there are in all and
 * how many are left, its start and end times, and the code itself. The class is a plain holder
 * with a getter and setter for each field and no checks of its own.
 */
package com.quasanex.app.huov7.model;

/** One gift of a game. */
public class GiftListItem {
    private String giftid;
    private String gameid;
    private String gamename;
    private String icon;
    private String giftname;
    private String content;
    /** How to use the code in the game. */
    private String func;
    /**
     * Total count of codes, read as 0 when never set.
     */
    private int total;
    /**
     * Codes still left; nothing here keeps it at or below total.
     */
    private int remain;
    /**
     * The start time is kept as the text it was given, with no parsing here.
     */
    private String starttime;
    /**
     * End time, also kept as text; the field is named enttime and its accessors follow that name.
     */
    private String enttime;
    /**
     * Null until a code has been set on this item.
     */
    private String giftcode;

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEnttime() {
        return enttime;
    }

    public void setEnttime(String enttime) {
        this.enttime = enttime;
    }

    public String getGiftcode() {
        return giftcode;
    }

    public void setGiftcode(String giftcode) {
        this.giftcode = giftcode;
    }
}
