package com.quasanex.app.huov8.model;

/** Plain server reply of the trade posts (deal/account/add, deal/account/edit): code 200 is success. */
public class ResultBean {
    /**
     * Only 200 means the post succeeded; any other code is a failed post.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
