/*
 * Holds one schedule entry: a numeric type, a game id and two info objects whose types are nested
 * in MatchNearestBean, all read and written through plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MatchScheduleBean {
    // 1 league, 3 tournament
    private int type;
    private String game_id;
    /**
     * league_info and tournament_info are set independently; nothing here clears one when the
     * other is set, or checks either against type.
     */
    private MatchNearestBean.LeagueInfoBean league_info;
    private MatchNearestBean.TournamentInfoBean tournament_info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public MatchNearestBean.LeagueInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(MatchNearestBean.LeagueInfoBean league_info) {
        this.league_info = league_info;
    }

    public MatchNearestBean.TournamentInfoBean getTournament_info() {
        return tournament_info;
    }

    public void setTournament_info(MatchNearestBean.TournamentInfoBean tournament_info) {
        this.tournament_info = tournament_info;
    }

}
