/*
 * Holds the login or registration result: the member id, the token, and the name, nickname and
 * mobile number. It is a plain holder with a getter and setter for each.
 */
package com.quasanex.app.huov7.model;

/** Data of user/login and user/phone/register: the token sent as user_token with later requests. */
public class LoginResultBean {
    private String mem_id;
    /**
     * Must be kept after login; the later requests that need a logged-in user send this value.
     */
    private String user_token;
    private String username;
    /**
     * May differ from username, and is null when the reply has none.
     */
    private String nickname;
    private String mobile;

    public String getMem_id() {
        return mem_id;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
