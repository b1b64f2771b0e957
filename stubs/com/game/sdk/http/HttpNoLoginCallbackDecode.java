// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.http;

import android.content.Context;

/** Like HttpCallbackDecode, for requests that also make sense logged out: a "not logged in" answer shows no toast. */
public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {
    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }

    @Override
    protected boolean toastFailure(String code) {
        return !CODE_NOT_LOGIN.equals(code) && super.toastFailure(code);
    }
}
