// Plain stand-in for JPush (cn.jpush.android.api), written for this build: the real SDK needs its
// push servers, an app key and native code, none of which run here. init only records that push
// was started; no notification is ever received.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = context != null;
    }
}
