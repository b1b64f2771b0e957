package com.quasanex.hlrefresh;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A pull-to-refresh list with paging over a RecyclerView.
 *
 * @param <T> the type of the list's items
 */
public interface BaseRefreshLayout<T> {
    void setAdapter(RecyclerView.Adapter adapter);

    void setAdvRefreshListener(AdvRefreshListener listener);

    /** Shows the refreshing state and asks the listener for page 1. */
    void refresh();

    /**
     * Hands back the answer to the last getPageData call. For page 1 the items are replaced by
     * data, for later pages data is appended; then the adapter is notified and the refreshing
     * state ends. maxPage is the number of pages there are (null: no further page); null data
     * means the load failed and leaves items as they were.
     */
    void resultLoadData(List items, List<T> data, Integer maxPage);
}
