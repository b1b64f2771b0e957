package com.quasanex.app.huov7.model;

/** One server of a game in game/detail's serlist: its name and its opening time as shown. */
public class StartServerInfo {
    private String sername;
    /**
     * Display text, unlike the seconds in StartServerGameBean; show it as is.
     */
    private String starttime;

    public String getSername() {
        return sername;
    }

    public void setSername(String sername) {
        this.sername = sername;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
