// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.liang530.application.BaseApplication;

/** Small key-value store over one SharedPreferences file ("liang530_sp"). */
public class SP {
    private static SP instance;
    private final SharedPreferences prefs;

    private SP(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("liang530_sp", Context.MODE_PRIVATE);
    }

    /** Null until init has run. */
    public static SP getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null && context != null) {
            instance = new SP(context);
        }
    }

    private static SharedPreferences prefs() {
        if (instance == null) {
            init(BaseApplication.getInstance());
        }
        return instance == null ? null : instance.prefs;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putBoolean(key, value).commit();
        }
    }
}
