/*
 * An event that carries one count value, fixed at construction.
 */
package com.quasanex.app.huov7.model;

public class DealCountEvent {
    public int count;

    public DealCountEvent(int count) {
        this.count = count;
    }
}
