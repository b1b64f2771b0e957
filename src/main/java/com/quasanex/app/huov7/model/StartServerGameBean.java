package com.quasanex.app.huov7.model;

/** One server opening of a game in the open-server table (game/list with server=2). */
public class StartServerGameBean {
    private String gameid;
    private String gamename;
    private String icon;
    /**
     * size is display text and is not parsed.
     */
    private String size;
    private String oneword;
    private String type_description;
    /** Opening time in seconds since the epoch, as a string. */
    private String starttime;
    private String sername;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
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

    /**
     * Seconds as text; times 1000 gives milliseconds, e.g. "90" is 90000 ms.
     */
    public String getStarttime() {
        return starttime;
    }

    public String getSername() {
        return sername;
    }
}
