package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Request of user/gift/add: claims a code of one gift for the logged-in user. */
public class ApplyGiftRequestBean extends BaseRequestBean {
    /**
     * The gift's id, kept as text as sent.
     */
    private String giftid;

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }
}
