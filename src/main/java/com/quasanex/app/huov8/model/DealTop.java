package com.quasanex.app.huov8.model;

import java.util.ArrayList;
import java.util.List;

/** Head row of the trade list: the games the user plays, each of which can be offered for sale. */
public class DealTop {
    private List<MyGameBean.PlayGameBean> games = new ArrayList<>();

    public DealTop(List<MyGameBean.PlayGameBean> games) {
        // Null becomes an empty list, so getGames never returns null. A list passed in is kept as
        // it is, not copied.
        if (games != null) {
            this.games = games;
        }
    }

    public List<MyGameBean.PlayGameBean> getGames() {
        return games;
    }
}
