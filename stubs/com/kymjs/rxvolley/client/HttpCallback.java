// Small replacement for the outside library com.kymjs.rxvolley, written for this build.
package com.kymjs.rxvolley.client;

/** Callback of one request. */
public class HttpCallback {
    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    /** errorNo is the HTTP status, or -1 when no answer came (connection or I/O error). */
    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
