package com.quasanex.app.huov7.util;

import android.support.v7.widget.DefaultItemAnimator;

/** An item animator without animations: added, removed, moved and changed rows appear at once. */
public class RecyclerViewNoAnimator extends DefaultItemAnimator {
    public RecyclerViewNoAnimator() {
        // This also stops the cross-fade between old and new holders when an item changes.
        setSupportsChangeAnimations(false);
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
    }
}
