package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/** Order query: game, server, role and date pick the orders to choose from; id alone looks up the orders of one application. */
public class GameRebateOrderListRequestBean extends BaseRequestBean {
    /**
     * game_id, server_id, role_id and date are set together to list the orders to choose from.
     */
    private String game_id;
    private String server_id;
    private String role_id;
    private String date;
    /**
     * Set alone to fetch the orders of one application; record rows pass their id.
     */
    private String id;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
