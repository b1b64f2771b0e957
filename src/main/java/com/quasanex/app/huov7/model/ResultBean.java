package com.quasanex.app.huov7.model;

/** Plain reply data that only carries a message for the user. */
public class ResultBean {
    /**
     * Only the message is kept; there is no status code here.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
