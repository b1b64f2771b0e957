// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.photopicker.beans;

import android.graphics.Bitmap;

/** Posted on the EventBus when a photo has been picked (and cropped). */
public class SelectPhotoEvent {
    /** The tag the picker was opened with, so a screen can tell its own picks. */
    public String tag;
    public Bitmap photo;
    /** 1 = a picked photo. */
    public int type;

    public SelectPhotoEvent() {
    }

    public SelectPhotoEvent(String tag, int type, Bitmap photo) {
        this.tag = tag;
        this.type = type;
        this.photo = photo;
    }
}
