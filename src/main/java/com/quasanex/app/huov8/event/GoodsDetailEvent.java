package com.quasanex.app.huov8.event;

/** Posted instead of opening the listing screen when a sale row is set to report through the bus. */
public class GoodsDetailEvent {
    /**
     * The listing id of the sale row; receivers read the field directly.
     */
    public int id;

    public GoodsDetailEvent(int id) {
        this.id = id;
    }
}
