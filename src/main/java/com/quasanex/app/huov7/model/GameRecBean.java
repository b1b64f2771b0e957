package com.quasanex.app.huov7.model;

import java.util.List;

/** The "猜你喜欢" row: all liked games in one item. */
public class GameRecBean {
    /**
     * Null until set; the whole row is shown from this one list.
     */
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
