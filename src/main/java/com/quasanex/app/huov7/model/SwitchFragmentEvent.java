package com.quasanex.app.huov7.model;

/**
 * Asks the screen named by activityClassName to show a page: positions[0] is the page of the
 * screen, positions[1] the page inside it, and so on. Posted sticky so a screen created later
 * still gets it; the handler that uses the last level removes it.
 */
public class SwitchFragmentEvent {
    public String activityClassName;
    public int[] positions;

    public SwitchFragmentEvent() {
    }

    public SwitchFragmentEvent(String activityClassName, int... positions) {
        this.activityClassName = activityClassName;
        this.positions = positions;
    }
}
