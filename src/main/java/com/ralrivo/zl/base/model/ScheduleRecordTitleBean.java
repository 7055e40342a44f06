/*
 * Pairs a game id with a title name; both are text and null until set, and the class holds no
 * other state.
 */
package com.ralrivo.zl.base.model;

public class ScheduleRecordTitleBean {
    private String gameId;
    private String titleName;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

}
