// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.application;

import android.app.Application;
import android.content.Context;

/** Base application: gives static access to the running application. */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getInstance() {
        return instance;
    }
}
