// A small replacement of the outside library com.brioal.adtextviewlib, written for this build.
package com.brioal.adtextviewlib.util;

import android.content.Context;

public class SizeUtil {

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
