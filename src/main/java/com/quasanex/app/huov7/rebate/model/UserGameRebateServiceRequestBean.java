/*
 * Holds game_id, date and service_id as plain strings over BaseRequestBean, with no checks; a
 * field that is never set stays null.
 */
package com.quasanex.app.huov7.rebate.model;

import com.game.sdk.domain.BaseRequestBean;

/** Server lookup (game and charge date) and role lookup (also the chosen server). */
public class UserGameRebateServiceRequestBean extends BaseRequestBean {
    private String game_id;
    private String date;
    private String service_id;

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

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
