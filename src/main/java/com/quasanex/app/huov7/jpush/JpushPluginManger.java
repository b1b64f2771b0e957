package com.quasanex.app.huov7.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/** Starts the push service (JPush) once for the app. */
public class JpushPluginManger {
    private static JpushPluginManger instance;
    /**
     * Keeps a second init from starting push again.
     */
    private boolean initialized = false;

    /** The single instance. */
    public static synchronized JpushPluginManger getInstance() {
        if (instance == null) {
            instance = new JpushPluginManger();
        }
        return instance;
    }

    /** Initialises push with the application context; later calls do nothing. */
    public void init(Context context) {
        if (initialized) {
            return;
        }
        // Marked before the push calls, so later calls skip even if init below throws.
        initialized = true;
        JPushInterface.setDebugMode(false);
        // Prefers the application context so the service holds no activity. The given context is
        // used only when that is null.
        JPushInterface.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
