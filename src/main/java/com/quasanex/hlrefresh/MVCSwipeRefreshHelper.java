package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;

/** Paging over a SwipeRefreshLayout that holds the RecyclerView: pulling down loads page 1. */
public class MVCSwipeRefreshHelper<T> extends PagedRefreshHelper<T> {
    private final SwipeRefreshLayout swipeRefreshLayout;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        this(swipeRefreshLayout, null);
    }

    /** emptyText is drawn over the list when a load ends with no items. */
    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout, String emptyText) {
        // The RecyclerView is searched for inside the layout. Without one, paging and the empty
        // text do nothing.
        super(swipeRefreshLayout, emptyText);
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling already shows the indicator, so this calls onPullRefresh rather than
                // refresh.
                onPullRefresh();
            }
        });
    }

    @Override
    protected void showRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
