package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Page request shared by the paged lists: page counts from 1, offset is the page size. */
public class CommPageRequestBean extends BaseRequestBean {
    /**
     * Both default to 0 when not set.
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
