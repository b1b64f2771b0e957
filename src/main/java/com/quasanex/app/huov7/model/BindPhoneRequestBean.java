/*
 * Adds the mobile number and SMS code to BaseRequestBean's fields; it has setters only, since it
 * is built to be sent.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/phone/bind. */
public class BindPhoneRequestBean extends BaseRequestBean {
    private String mobile;
    private String smscode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
