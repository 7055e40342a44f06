/*
 * Holds a player's status in a match: player and match status codes, mode and map strings, a
 * success count against a maximum, rank and score, and two time-named ints. It also carries server
 * and competition times as longs, a reward point list, a NoticeBean and a list of teams. Every
 * field is a plain value, and no checks tie the fields together. The three long times share a
 * type, but this class does not define their unit.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchBSStatusBean {

    /**
     * player_status and match_status are separate ints, both 0 when unset; nothing here keeps them
     * consistent.
     */
    private int player_status;
    private String match_id;
    private int match_status;
    private String game_mode_img;
    private String map_name;
    /**
     * succeed_count is not capped by max_succeed_count here; a value above the maximum is stored
     * as given, and any derived ratio, such as 2 of 5, must be computed by the caller.
     */
    private int succeed_count;
    private int max_succeed_count;
    private int current_rank;
    private int current_score;
    /**
     * enter_game_countdown_time and can_end_match_time are ints with no unit stated in this class;
     * unset, they read as 0.
     */
    private int enter_game_countdown_time;
    private int can_end_match_time;
    private String mode_name;
    private String mode_icon_url;
    private NoticeBean notice;
    /**
     * Longs that default to 0; differences such as competition_end_at minus server_time are left
     * to callers, and a zero start or end means the value was never set or was set to 0.
     */
    private long server_time;
    private long competition_start_at;
    private long competition_end_at;
    /**
     * A boxed Integer list: unboxing a null element into an int throws NullPointerException, and
     * the list itself may be null.
     */
    private List<Integer> competition_reward_point;
    /**
     * Uses MatchBSSelfBean.TeamsBean, so both beans share one team and player structure, and
     * changes to that nested class affect both.
     */
    private List<MatchBSSelfBean.TeamsBean> teams;

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getMode_icon_url() {
        return mode_icon_url;
    }

    public void setMode_icon_url(String mode_icon_url) {
        this.mode_icon_url = mode_icon_url;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public long getCompetition_start_at() {
        return competition_start_at;
    }

    public void setCompetition_start_at(long competition_start_at) {
        this.competition_start_at = competition_start_at;
    }

    public long getCompetition_end_at() {
        return competition_end_at;
    }

    public void setCompetition_end_at(long competition_end_at) {
        this.competition_end_at = competition_end_at;
    }

    public List<MatchBSSelfBean.TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<MatchBSSelfBean.TeamsBean> teams) {
        this.teams = teams;
    }

    public int getPlayer_status() {
        return player_status;
    }

    public void setPlayer_status(int player_status) {
        this.player_status = player_status;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getGame_mode_img() {
        return game_mode_img;
    }

    public void setGame_mode_img(String game_mode_img) {
        this.game_mode_img = game_mode_img;
    }

    public String getMap_name() {
        return map_name;
    }

    public void setMap_name(String map_name) {
        this.map_name = map_name;
    }

    public int getSucceed_count() {
        return succeed_count;
    }

    public void setSucceed_count(int succeed_count) {
        this.succeed_count = succeed_count;
    }

    public int getMax_succeed_count() {
        return max_succeed_count;
    }

    public void setMax_succeed_count(int max_succeed_count) {
        this.max_succeed_count = max_succeed_count;
    }

    public int getCurrent_rank() {
        return current_rank;
    }

    public void setCurrent_rank(int current_rank) {
        this.current_rank = current_rank;
    }

    public int getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
    }

    public int getEnter_game_countdown_time() {
        return enter_game_countdown_time;
    }

    public void setEnter_game_countdown_time(int enter_game_countdown_time) {
        this.enter_game_countdown_time = enter_game_countdown_time;
    }

    public int getCan_end_match_time() {
        return can_end_match_time;
    }

    public void setCan_end_match_time(int can_end_match_time) {
        this.can_end_match_time = can_end_match_time;
    }

    /**
     * Returns the nested notice itself, null when none was set.
     */
    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public List<Integer> getCompetition_reward_point() {
        return competition_reward_point;
    }

    public void setCompetition_reward_point(List<Integer> competition_reward_point) {
        this.competition_reward_point = competition_reward_point;
    }

    /**
     * One notice with an int type, 0 when unset, and fields for an opponent name, an end time, a
     * ban reason and an unban time. The bean ties no field to any type value, so unused fields
     * stay null or 0.
     */
    public static class NoticeBean {

        private String opponent_name;
        /**
         * end_time is a string while unban_time is a long, so callers must handle the two times
         * differently.
         */
        private String end_time;
        private String ban_reason;
        private int type;
        private long unban_time;

        public String getOpponent_name() {
            return opponent_name;
        }

        public void setOpponent_name(String opponent_name) {
            this.opponent_name = opponent_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getBan_reason() {
            return ban_reason;
        }

        public void setBan_reason(String ban_reason) {
            this.ban_reason = ban_reason;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUnban_time() {
            return unban_time;
        }

        public void setUnban_time(long unban_time) {
            this.unban_time = unban_time;
        }
    }

}
