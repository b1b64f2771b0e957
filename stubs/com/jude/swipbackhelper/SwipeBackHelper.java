// A small replacement of the outside library com.jude.swipbackhelper, written for this build.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The lifecycle hooks of the swipe-back helper, kept plain. */
public class SwipeBackHelper {

    private static final List<Activity> PAGES = new ArrayList<>();

    /** The activity joins the top of the stack. */
    public static synchronized void onCreate(Activity activity) {
        if (!PAGES.contains(activity)) {
            PAGES.add(activity);
        }
    }

    /** Nothing to attach, as there is no swipe gesture. */
    public static synchronized void onPostCreate(Activity activity) {
    }

    /** The activity leaves the stack. */
    public static synchronized void onDestroy(Activity activity) {
        PAGES.remove(activity);
    }
}
