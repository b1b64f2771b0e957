package com.quasanex.app.huov7.model;

/**
 * One banner of the recommend page. type: 1 web page (url), 2 game, 3 gift, 4 coupon (target is
 * the id), 5 the usage guide.
 */
public class AdImage {
    private String type;
    private String image;
    private String url;
    private int target;

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getTarget() {
        return target;
    }
}
