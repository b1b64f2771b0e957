package com.quasanex.hlrefresh;

/** Asked by a refresh helper for one page of a paged list: page 1 on refresh. */
public interface AdvRefreshListener {
    /**
     * Pages count from 1. The answer comes back through resultLoadData.
     */
    void getPageData(int page);
}
