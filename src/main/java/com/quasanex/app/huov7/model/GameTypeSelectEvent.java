package com.quasanex.app.huov7.model;

/** Posted (sticky) by the game hall: "rank" or "new" switch the order of the game lists. */
public class GameTypeSelectEvent {
    /**
     * Public and set once in the constructor; the class comment lists the expected values.
     */
    public String type;

    public GameTypeSelectEvent(String type) {
        this.type = type;
    }
}
