package com.quasanex.app.huov7.model;

/** Reply of news/guide: data is the html of the usage guide. */
public class GuideWebBean {
    private int code;
    private String msg;
    /**
     * HTML text, not a URL; null when the reply has none.
     */
    private String data;

    public String getData() {
        return data;
    }
}
