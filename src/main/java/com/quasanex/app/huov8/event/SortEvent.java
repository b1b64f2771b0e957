package com.quasanex.app.huov8.event;

/** Posted by the trade page's sort buttons: 0 newest first, 1 price high to low, 2 price low to high. */
public class SortEvent {
    /**
     * Only 0, 1 and 2 have a meaning; nothing here checks the value.
     */
    public int type;

    public SortEvent(int type) {
        this.type = type;
    }
}
