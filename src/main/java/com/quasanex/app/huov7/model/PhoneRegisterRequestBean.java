/*
 * Builds the form that registers an account by phone: the mobile number, a password and the SMS
 * code, added to the base request fields.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/phone/register: the phone number is the account. */
public class PhoneRegisterRequestBean extends BaseRequestBean {
    private String mobile;
    private String password;
    /**
     * The code the user received by SMS.
     */
    private String smscode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
