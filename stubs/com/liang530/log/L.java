// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.log;

import android.util.Log;

/** Log helper. Debug and info lines are written only while the debug switch is on. */
public class L {
    private static boolean debug = true;

    /** The debug switch. */
    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /** Info line. */
    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
