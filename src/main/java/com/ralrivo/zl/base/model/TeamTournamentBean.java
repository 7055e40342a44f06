/*
 * Holds a tournament's name, logo and team size bounds, which Gson reads from either the long keys
 * or the short ones (game_icon, min_player, max_player). Output always uses the long keys. Nothing
 * here checks that min is at most max.
 */
package com.ralrivo.zl.base.model;

import com.google.gson.annotations.SerializedName;

public class TeamTournamentBean {
    private String name;
    @SerializedName(value = "logo",alternate = "game_icon")
    private String logo;
    /**
     * For example, {"min_player":2,"max_player":5} yields 2 and 5. An absent key leaves 0, which
     * can't be told apart from a sent 0.
     */
    @SerializedName(value = "team_player_min_number",alternate = "min_player")
    private int team_player_min_number;
    @SerializedName(value = "team_player_max_number",alternate = "max_player")
    private int team_player_max_number;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTeam_player_min_number() {
        return team_player_min_number;
    }

    public void setTeam_player_min_number(int team_player_min_number) {
        this.team_player_min_number = team_player_min_number;
    }

    public int getTeam_player_max_number() {
        return team_player_max_number;
    }

    public void setTeam_player_max_number(int team_player_max_number) {
        this.team_player_max_number = team_player_max_number;
    }
}
