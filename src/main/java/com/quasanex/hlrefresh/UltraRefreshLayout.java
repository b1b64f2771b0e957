/*
 * Connects the shared paging to a PtrFrameLayout: a pull reaches onRefreshBegin, which asks for
 * page 1, and the header is closed once the answer arrives.
 */
package com.quasanex.hlrefresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** The same paging as MVCSwipeRefreshHelper over an ultra-ptr PtrFrameLayout. */
public class UltraRefreshLayout<T> extends PagedRefreshHelper<T> {
    private final PtrFrameLayout ptrFrameLayout;

    public UltraRefreshLayout(PtrFrameLayout ptrFrameLayout) {
        super(ptrFrameLayout, null);
        this.ptrFrameLayout = ptrFrameLayout;
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the found list is scrolled to its top; if no list was
                // found, the frame's content is checked instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        recyclerView != null ? recyclerView : content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onPullRefresh();
            }
        });
    }

    @Override
    public void refresh() {
        // autoRefresh shows the header and calls onRefreshBegin, which asks for page 1
        ptrFrameLayout.autoRefresh();
    }

    @Override
    protected void showRefreshing(boolean refreshing) {
        // Showing is left to the frame, which shows its own header. Hiding completes the refresh
        // only while the frame reports one, so an answer to a load-more does not touch it.
        if (!refreshing && ptrFrameLayout.isRefreshing()) {
            ptrFrameLayout.refreshComplete();
        }
    }
}
