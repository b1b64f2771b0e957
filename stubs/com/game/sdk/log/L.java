// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk.log;

import android.util.Log;

/** Log helper. Debug lines are written only while the debug switch is on. */
public class L {
    private static boolean debug = true;

    /** The debug switch. */
    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
