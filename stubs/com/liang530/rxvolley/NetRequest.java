// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.rxvolley;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;

/** One request: request(tag).setParams(..)[.setShowDialog(..)][.setMultipart(..)] then a terminal call. */
public class NetRequest {
    private final Object tag;
    private HttpParams params = new HttpParams();
    private boolean showDialog = true;
    private boolean multipart;

    private NetRequest(Object tag) {
        this.tag = tag;
    }

    public static NetRequest request(Object tag) {
        return new NetRequest(tag);
    }

    public NetRequest setParams(HttpParams params) {
        if (params != null) {
            this.params = params;
        }
        return this;
    }

    public NetRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public NetRequest setMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public <T> void send(String url, HttpJsonCallBackDialog<T> callback) {
        go(url, RxVolley.Method.POST, callback);
    }

    public <T> void post(String url, HttpJsonCallBackDialog<T> callback) {
        go(url, RxVolley.Method.POST, callback);
    }

    public <T> void execute(String url, HttpJsonCallBackDialog<T> callback) {
        go(url, RxVolley.Method.POST, callback);
    }

    public <T> void get(String url, HttpJsonCallBackDialog<T> callback) {
        go(url, RxVolley.Method.GET, callback);
    }

    private void go(String url, int method, HttpJsonCallBackDialog<?> callback) {
        callback.attach(contextOf(tag), showDialog);
        new RxVolley.Builder().url(url).params(params).httpMethod(method).multipart(multipart).callback(callback).doTask();
    }

    private static Context contextOf(Object tag) {
        if (tag instanceof Context) {
            return (Context) tag;
        }
        if (tag instanceof Fragment) {
            return ((Fragment) tag).getActivity();
        }
        if (tag instanceof android.app.Fragment) {
            return ((android.app.Fragment) tag).getActivity();
        }
        if (tag instanceof View) {
            return ((View) tag).getContext();
        }
        return null;
    }
}
