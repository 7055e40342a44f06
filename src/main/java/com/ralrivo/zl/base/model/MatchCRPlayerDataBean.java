/*
 * Holds one battle record for a player in a competition: a match id, a battle time as an int and a
 * game mode string, with plain getters and setters.
 */
package com.ralrivo.zl.base.model;

/**
 * 赛事玩家战斗数据
 */
public class MatchCRPlayerDataBean {

    private String match_id;
    private int battle_time;
    private String game_mode;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public int getBattle_time() {
        return battle_time;
    }

    public void setBattle_time(int battle_time) {
        this.battle_time = battle_time;
    }

    public String getGame_mode() {
        return game_mode;
    }

    public void setGame_mode(String game_mode) {
        this.game_mode = game_mode;
    }
}
