/*
 * Builds the form to list messages, made of the base fields plus page, offset and type.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/msg/list. */
public class MessageListRequestBean extends BaseRequestBean {
    /**
     * Page and offset are sent as strings, so callers format the numbers themselves.
     */
    private String page;
    private String offset;
    private String type;

    public void setPage(String page) {
        this.page = page;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    /**
     * Selects which message category to list.
     */
    public void setType(String type) {
        this.type = type;
    }
}
