/*
 * Mutable data holder for one scheduled match entry: identifiers and names as strings, numeric
 * codes as ints, a start time as a long, two flags, two string lists and two nested TeamBean
 * sides. Nothing is computed or checked. Each getter returns exactly what its setter last stored,
 * and unset fields keep the Java defaults of null, 0 or false. Boolean getters add the usual "is"
 * prefix to fields that already start with is_, which gives names such as isIs_focus.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class UpcomingBean {
    private int win_matcher_id;
    /**
     * This field is a long, while count_down and notify_before are ints, so only this time field
     * can hold values beyond the int range.
     */
    private long start_time;
    private String tournament_id;
    private String tournament_name;
    private String schedule_id;
    private String schedule_name;
    private String game_id;
    private String plan_id;
    private String match_room_url;
    private String game_icon;
    /**
     * The int code fields from here on have no named constants or range checks in this class, so
     * any value a caller sets is stored as is.
     */
    private int round_match_type;
    private int status;
    private int count_down;
    private int notify_before;
    private int join_type;
    private boolean is_focus;
    private boolean look_fighter;

    /**
     * Both lists stay null until set, so callers must check for null as well as for empty before
     * iterating.
     */
    private List<String> requires;
    private List<String> lack_info;

    private int player_status;
    private int team_status;
    /**
     * Either side may be null if it was never set, and nothing here ties team_a and team_b
     * together or keeps them distinct.
     */
    private TeamBean team_a;
    private TeamBean team_b;

    public int getWin_matcher_id() {
        return win_matcher_id;
    }

    public void setWin_matcher_id(int win_matcher_id) {
        this.win_matcher_id = win_matcher_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getMatch_room_url() {
        return match_room_url;
    }

    public void setMatch_room_url(String match_room_url) {
        this.match_room_url = match_room_url;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public int getRound_match_type() {
        return round_match_type;
    }

    public void setRound_match_type(int round_match_type) {
        this.round_match_type = round_match_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public int getNotify_before() {
        return notify_before;
    }

    public void setNotify_before(int notify_before) {
        this.notify_before = notify_before;
    }

    public int getJoin_type() {
        return join_type;
    }

    public void setJoin_type(int join_type) {
        this.join_type = join_type;
    }

    /**
     * The name isIs_focus comes from adding the boolean getter prefix to a field that already
     * starts with is_. Renaming it changes the bean property name that JavaBeans introspection
     * derives.
     */
    public boolean isIs_focus() {
        return is_focus;
    }

    public void setIs_focus(boolean is_focus) {
        this.is_focus = is_focus;
    }

    public boolean isLook_fighter() {
        return look_fighter;
    }

    public void setLook_fighter(boolean look_fighter) {
        this.look_fighter = look_fighter;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it show up in
     * this bean.
     */
    public List<String> getRequires() {
        return requires;
    }

    public void setRequires(List<String> requires) {
        this.requires = requires;
    }

    public List<String> getLack_info() {
        return lack_info;
    }

    public void setLack_info(List<String> lack_info) {
        this.lack_info = lack_info;
    }

    public int getPlayer_status() {
        return player_status;
    }

    public void setPlayer_status(int player_status) {
        this.player_status = player_status;
    }

    public int getTeam_status() {
        return team_status;
    }

    public void setTeam_status(int team_status) {
        this.team_status = team_status;
    }

    public TeamBean getTeam_a() {
        return team_a;
    }

    public void setTeam_a(TeamBean team_a) {
        this.team_a = team_a;
    }

    public TeamBean getTeam_b() {
        return team_b;
    }

    public void setTeam_b(TeamBean team_b) {
        this.team_b = team_b;
    }

    /**
     * Static nested class, so it can be created without an enclosing UpcomingBean; one instance
     * describes one side of the entry.
     */
    public static class TeamBean {
        private int id;
        private String name;
        private String logo;
        /**
         * The score is a String rather than a number, so any arithmetic or comparison needs
         * parsing by the caller, and a null value must be handled.
         */
        private String score;
        /**
         * Both flags default to false when they are not set.
         */
        private boolean is_own_team;
        private boolean is_waive;

        public boolean isIs_own_team() {
            return is_own_team;
        }

        public void setIs_own_team(boolean is_own_team) {
            this.is_own_team = is_own_team;
        }

        public boolean isIs_waive() {
            return is_waive;
        }

        public void setIs_waive(boolean is_waive) {
            this.is_waive = is_waive;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
