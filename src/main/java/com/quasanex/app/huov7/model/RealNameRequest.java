/*
 * Builds the real-name form, adding the person's name and ID card number to the base request
 * fields.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/realname/auth. */
public class RealNameRequest extends BaseRequestBean {
    private String realname;
    private String idcard;

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
