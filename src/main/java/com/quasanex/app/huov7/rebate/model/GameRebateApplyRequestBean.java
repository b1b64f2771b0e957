/*
 * Carries the fields of a rebate application as plain getters and setters, on top of whatever
 * BaseRequestBean holds. Nothing is checked or defaulted here, so any field left unset stays null
 * when the request is built.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

import java.util.List;

/** A rebate application (user/rebate/add): the chosen orders' ids with the game, charge date, server. */
public class GameRebateApplyRequestBean extends BaseRequestBean {
    private String game_id;
    private String date;
    /**
     * Order ids are held as strings while ListBean.id is an int, so each chosen order's id must be
     * turned into a String before it goes in.
     */
    private List<String> ids;
    private String server;
    private String serverid;
    private String roleid;
    private String role;
    /**
     * Optional free text; a null remark is kept as null.
     */
    private String remark;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
