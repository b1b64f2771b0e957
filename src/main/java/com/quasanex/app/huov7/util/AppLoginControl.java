package com.quasanex.app.huov7.util;

import com.liang530.control.LoginControl;

/** The app's view of the login state, kept by LoginControl. */
public class AppLoginControl {
    /** True while a login token is stored. */
    public static boolean isLogin() {
        // Asked anew on each call; nothing is cached here.
        return LoginControl.isLogin();
    }
}
