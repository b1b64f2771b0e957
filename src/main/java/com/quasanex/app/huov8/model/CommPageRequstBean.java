package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/** Paging request of the trade lists: page starts at 1, offset is the page size. */
public class CommPageRequstBean extends BaseRequestBean {
    /**
     * Both are 0 until set, so page must be set to 1 or more before sending.
     */
    private int page;
    private int offset;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
