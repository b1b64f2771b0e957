package com.quasanex.app.huov7.model;

/**
 * Posted (sticky) by the game hall: "rank" or "new" switch the order of the game lists; other
 * values are a type id.
 */
public class GameTypeSelectEvent {
    public String type;

    public GameTypeSelectEvent(String type) {
        this.type = type;
    }
}
