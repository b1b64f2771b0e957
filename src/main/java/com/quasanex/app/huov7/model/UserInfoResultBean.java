/*
 * Holds the user's profile from the detail call: names, contacts, avatar, balance, real-name
 * state, the new-message value, and three int counters. It is a plain holder, with defaults on
 * some fields.
 */
package com.quasanex.app.huov7.model;

/** The user's data as user/detail returns it (the data part of the reply). */
public class UserInfoResultBean {
    private String username;
    private String nickname;
    /**
     * Starts as "", and getMobile also maps null to "".
     */
    private String mobile = "";
    /**
     * Starts as "", but unlike getMobile, getEmail returns null if setEmail is given null.
     */
    private String email = "";
    private String portrait;
    /**
     * The balance is kept as text and starts as "0".
     */
    private String ptbcnt = "0";
    /**
     * Reads as 0 when the reply has no is_auth.
     */
    private int is_auth;
    /**
     * This is the value that MessageEvent carries after the user's data loads.
     */
    private String newmsg;
    /**
     * Each of collect, solt and bought is an int that reads as 0 when absent.
     */
    private int collect;
    private int solt;
    private int bought;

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

    /** Never null: a missing mobile reads as "", which the callers show as not bound. */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPtbcnt() {
        return ptbcnt;
    }

    public void setPtbcnt(String ptbcnt) {
        this.ptbcnt = ptbcnt;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getNewmsg() {
        return newmsg;
    }

    public void setNewmsg(String newmsg) {
        this.newmsg = newmsg;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getSolt() {
        return solt;
    }

    public void setSolt(int solt) {
        this.solt = solt;
    }

    public int getBought() {
        return bought;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }
}
