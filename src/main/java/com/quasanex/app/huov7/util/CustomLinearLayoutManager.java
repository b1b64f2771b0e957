/*
 * Lays out rows like LinearLayoutManager but reports that it cannot scroll vertically, so a
 * RecyclerView using it does not scroll vertically itself.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** A LinearLayoutManager that does not scroll vertically by itself. */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
