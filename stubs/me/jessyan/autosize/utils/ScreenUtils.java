// A small replacement of the outside library me.jessyan.autosize (ScreenUtils), written for this build.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /** The system status bar height in pixels (0 when the platform does not define it). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
