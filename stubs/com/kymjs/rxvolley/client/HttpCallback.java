// Small replacement for the outside library com.kymjs.rxvolley, written for this build.
package com.kymjs.rxvolley.client;

/**
 * Callback of one request. Every method runs on the main thread: onPreStart before sending,
 * then onSuccess with the body (HTTP 2xx) or onFailure, then onFinish.
 */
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
