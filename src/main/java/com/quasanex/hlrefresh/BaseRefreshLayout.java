package com.quasanex.hlrefresh;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** A pull-to-refresh list with paging over a RecyclerView. */
public interface BaseRefreshLayout<T> {
    /**
     * The adapter must show the same list that is later passed as items to resultLoadData.
     */
    void setAdapter(RecyclerView.Adapter adapter);

    void setAdvRefreshListener(AdvRefreshListener listener);

    /** Shows the refreshing state and asks the listener for page 1. */
    void refresh();

    /** Hands back the answer to the last getPageData call. */
    void resultLoadData(List items, List<T> data, Integer maxPage);
}
