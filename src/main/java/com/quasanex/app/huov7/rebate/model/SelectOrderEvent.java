package com.quasanex.app.huov7.rebate.model;

import java.util.List;

/** Posted by the order list when the user confirms, with the chosen orders. */
public class SelectOrderEvent {
    /**
     * Holds the list as given, not a copy.
     */
    public List<GameRebateOrderListResualtBean.ListBean> orders;

    public SelectOrderEvent(List<GameRebateOrderListResualtBean.ListBean> orders) {
        this.orders = orders;
    }
}
