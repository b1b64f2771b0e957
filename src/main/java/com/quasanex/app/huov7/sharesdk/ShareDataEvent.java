package com.quasanex.app.huov7.sharesdk;

/** What to share and where: the text, title and links, the icon shown with them. */
public class ShareDataEvent {
    public String text;
    public String title;
    public String url;
    public String titleUrl;
    /**
     * A ShareSDK platform NAME. ShareUtil reports a name it cannot resolve to the listener as an
     * error.
     */
    public String platform;
    public int iconResId;
}
