/*
 * Aggregates the team-level parts kept in separate beans: modify permissions, tournament details,
 * the warband and the players. Each is a plain reference that stays null until set. No setter
 * copies its argument or checks consistency, such as whether the players list fits the
 * tournament's minimum and maximum counts.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class TeamInfoBean {
    private TeamModifyBean modify_info;
    private TeamTournamentBean tournament;
    private TeamWarBandBean warband;
    private List<TeamPlayerBean> players;

    public TeamModifyBean getModify_info() {
        return modify_info;
    }

    public void setModify_info(TeamModifyBean modify_info) {
        this.modify_info = modify_info;
    }

    public TeamTournamentBean getTournament() {
        return tournament;
    }

    public void setTournament(TeamTournamentBean tournament) {
        this.tournament = tournament;
    }

    public TeamWarBandBean getWarband() {
        return warband;
    }

    public void setWarband(TeamWarBandBean warband) {
        this.warband = warband;
    }

    public List<TeamPlayerBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<TeamPlayerBean> players) {
        this.players = players;
    }
}
