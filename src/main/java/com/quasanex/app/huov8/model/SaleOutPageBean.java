package com.quasanex.app.huov8.model;

/** Paging request of the user's own listings (deal/account/sell_list), filtered by status: "0" all. */
public class SaleOutPageBean extends CommPageRequstBean {
    /**
     * Held as a string, so "0" and the other filter values go out as text.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
