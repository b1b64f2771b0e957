package com.quasanex.hlrefresh;

/**
 * Asked by a refresh helper for one page of a paged list: page 1 on refresh, the next page when
 * the list is scrolled to its end. The answer goes back through
 * {@link BaseRefreshLayout#resultLoadData}.
 */
public interface AdvRefreshListener {
    void getPageData(int page);
}
