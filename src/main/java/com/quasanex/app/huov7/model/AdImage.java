/*
 * Read-only holder of one banner's type, image, url and target number as parsed from the server
 * reply; none of its fields has a setter.
 */
package com.quasanex.app.huov7.model;

/** One banner of the recommend page. */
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
