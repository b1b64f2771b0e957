package com.quasanex.app.huov7.model;

/** Asks the screen named by activityClassName to show a page: positions[0] is the page of the screen. */
public class SwitchFragmentEvent {
    public String activityClassName;
    /**
     * Built from varargs: a call with no positions gives an empty array, so check the length
     * before reading positions[0].
     */
    public int[] positions;

    /**
     * The no-arg form leaves both fields null.
     */
    public SwitchFragmentEvent() {
    }

    public SwitchFragmentEvent(String activityClassName, int... positions) {
        this.activityClassName = activityClassName;
        this.positions = positions;
    }
}
