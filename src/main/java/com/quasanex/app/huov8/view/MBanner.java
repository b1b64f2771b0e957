/*
 * A ConvenientBanner of AdImage pages that keeps each touch gesture on it from being intercepted
 * by its parents.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quasanex.app.huov7.model.AdImage;
import com.liang530.views.convenientbanner.ConvenientBanner;

/** The recommend page's banner of AdImage pages. */
public class MBanner extends ConvenientBanner<AdImage> {

    public MBanner(Context context) {
        super(context);
    }

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the parent is told not to intercept until the gesture ends with UP or
        // CANCEL, so a sideways swipe stays with the banner. The event then goes on to the
        // banner's normal handling.
        if (getParent() != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
