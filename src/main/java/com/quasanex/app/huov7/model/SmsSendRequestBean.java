package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of sms/send. */
public class SmsSendRequestBean extends BaseRequestBean {
    public static final String TYPE_REGISTER = "1";
    public static final String TYPE_BIND = "2";

    private String mobile;
    private String smstype;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }
}
