/*
 * Groups a team's modify flags, its warband and its player list. Unlike TeamInfoBean it has no
 * tournament field, so tournament size limits can't be read from it.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class TeamApplyInfoBean {
    private TeamModifyBean modify_info;
    private TeamWarBandBean warband;
    /**
     * Null until set. Callers must handle both an empty list and null, which are distinct states.
     */
    private List<TeamPlayerBean> players;

    public TeamModifyBean getModify_info() {
        return modify_info;
    }

    public void setModify_info(TeamModifyBean modify_info) {
        this.modify_info = modify_info;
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
