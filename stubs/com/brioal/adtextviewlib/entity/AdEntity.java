// A small replacement of the outside library com.brioal.adtextviewlib, written for this build.
package com.brioal.adtextviewlib.entity;

/** One line of an ADTextView: a highlighted front part, the rest, and what a click reports. */
public class AdEntity {

    private String mFront;
    private String mBack;
    private String mUrl;

    public AdEntity(String front, String back, String url) {
        mFront = front;
        mBack = back;
        mUrl = url;
    }

    public String getFront() {
        return mFront;
    }

    public String getBack() {
        return mBack;
    }

    public String getUrl() {
        return mUrl;
    }
}
