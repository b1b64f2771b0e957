/*
 * Holds the detail reply for one game: a result code, a message, and the game itself as a GameBean
 * in data, each with a getter and setter.
 */
package com.quasanex.app.huov7.model;

/** Answer of game/detail: the envelope with one game in data. */
public class GameDetail {
    private int code;
    private String msg;
    private GameBean data;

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

    /**
     * Null when the reply carries no data or setData was never called.
     */
    public GameBean getData() {
        return data;
    }

    public void setData(GameBean data) {
        this.data = data;
    }
}
