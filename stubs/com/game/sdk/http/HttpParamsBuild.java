// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.http;

import com.game.sdk.SdkConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.control.LoginControl;

import java.security.SecureRandom;
import java.util.Map;

/** Turns a request bean's JSON into form params, after the common params (app_id, user_token). */
public class HttpParamsBuild {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final HttpParams httpParams;
    private final String authkey;

    public HttpParamsBuild(String json) {
        httpParams = new HttpParams();
        httpParams.put("app_id", SdkConstant.HS_APPID);
        httpParams.put("user_token", LoginControl.getToken());
        if (json != null && json.trim().length() > 0) {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v == null || v.isJsonNull()) {
                        continue;
                    }
                    httpParams.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        authkey = Long.toHexString(RANDOM.nextLong());
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public String getAuthkey() {
        return authkey;
    }
}
