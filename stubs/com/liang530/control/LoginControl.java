// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.liang530.application.BaseApplication;

/** The login state: the user's token and the last user JSON, kept in SharedPreferences ("liang530_login"). */
public class LoginControl {
    private static final String PREFS = "liang530_login";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER = "user_info";

    private static SharedPreferences prefs() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveToken(String token) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_TOKEN, token == null ? "" : token).commit();
        }
    }

    /** The stored token, or "" when logged out. */
    public static String getToken() {
        SharedPreferences sp = prefs();
        return sp == null ? "" : sp.getString(KEY_TOKEN, "");
    }

    public static void saveUserInfo(String json) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_USER, json == null ? "" : json).commit();
        }
    }

    public static void clearLogin() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(KEY_TOKEN).remove(KEY_USER).commit();
        }
    }
}
