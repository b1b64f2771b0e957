package com.quasanex.app.huov7.rebate.adapter;

/** The charge orders of a rebate application: the record rows with the order number, the state if asked. */
public class OrderListRcyAadapter extends ApplyRecordRcyAadapter {
    public OrderListRcyAadapter(boolean showStatus) {
        // orders is true: the order number replaces the game name, and rows take no clicks.
        super(true, showStatus);
    }
}
