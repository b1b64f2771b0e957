/*
 * Builds the login form. It adds username and password to the base request fields, and only
 * setters are provided.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/** Form of user/login. */
public class LoginRequestBean extends BaseRequestBean {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
