/*
 * Carries a listing id and an operation value, on top of the fields of BaseRequestBean.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/** Request of deal/account/operation_collect: id is the listing. */
public class AccountOperationFavorRequestBean extends BaseRequestBean {
    private String id;
    private String operation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
