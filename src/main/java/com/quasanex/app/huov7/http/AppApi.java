package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.game.sdk.http.HttpParamsBuild;
import com.kymjs.rxvolley.client.HttpParams;

/** Addresses of the platform API and the params every request carries. */
public class AppApi {
    /** The full address of an API path, e.g. "user/detail" -> BASE_URL + "user/detail". */
    public static String getUrl(String path) {
        String base = SdkConstant.BASE_URL;
        // A null path gives the base itself.
        if (path == null) {
            return base;
        }
        // A leading slash is dropped and one slash ensured after the base, so "/user/detail" and
        // "user/detail" give the same address.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** New params holding the common fields (app id, and the login token as "user_token"). */
    public static HttpParams getCommonHttpParams(String path) {
        return new HttpParamsBuild("{}").getHttpParams();
    }
}
