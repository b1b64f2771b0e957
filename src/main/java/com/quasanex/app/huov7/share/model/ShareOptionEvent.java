package com.quasanex.app.huov7.share.model;

/** The share target picked on the invite page: 1 微博, 2 微信好友, 3 朋友圈, 4 QQ, 5 QQ空间, 6 copy the link. */
public class ShareOptionEvent {
    /**
     * Ranges 1 to 6. MainMakeMoneyFragment sets it to the picker row index plus one.
     */
    public int type;

    public ShareOptionEvent(int type) {
        this.type = type;
    }
}
