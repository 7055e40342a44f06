/*
 * Holds one competition record. It covers the competition's identity, time window and image, the
 * team entered under, the application status and failure reason, contact fields, game info, and
 * the final rank and match count. Every field is a plain value with a getter and setter. Nothing
 * is derived or validated, so callers interpret the status, type and play-mode codes themselves.
 */
package com.ralrivo.zl.base.model;

public class MatchRecordBean {

    private String competition_id;
    private String competition_name;
    /**
     * Start and end are longs with no unit or ordering enforced here. Either may be 0 when absent.
     */
    private long competition_start_time;
    private long competition_end_time;
    private String competition_image;
    private String team_name;
    private String team_logo;
    /**
     * competition_status, competition_type and competition_play_mode are raw int codes with no
     * constants in this class. 0 is both a possible code and the default when the value is
     * missing.
     */
    private int competition_status;
    /**
     * A plain string that may be null or empty whatever competition_status holds, since the two
     * are not tied together here.
     */
    private String apply_fail_reason;
    private int competition_type;
    /**
     * Boolean fields named with an is_ prefix get accessors such as isIs_team_match(). Renaming a
     * field changes that accessor name and, for a reflective JSON mapper such as Gson, the key it
     * reads.
     */
    private boolean is_allow_join_after_pass;
    private boolean is_team_captain;
    private boolean is_team_match;
    /**
     * Contact fields, including competition_contact_qq_android_key, are stored as plain strings
     * and no format is checked.
     */
    private String competition_contact_qq;
    private String competition_contact_qq_android_key;
    private String game_icon;
    private String game_id;
    private int competition_play_mode;
    /**
     * rank and total_match default to 0, so a record with no result reads as rank 0 rather than as
     * missing.
     */
    private int rank;
    private int total_match;

    public int getCompetition_play_mode() {
        return competition_play_mode;
    }

    public void setCompetition_play_mode(int competition_play_mode) {
        this.competition_play_mode = competition_play_mode;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getCompetition_contact_qq_android_key() {
        return competition_contact_qq_android_key;
    }

    public void setCompetition_contact_qq_android_key(String competition_contact_qq_android_key) {
        this.competition_contact_qq_android_key = competition_contact_qq_android_key;
    }

    public boolean isIs_team_match() {
        return is_team_match;
    }

    public void setIs_team_match(boolean is_team_match) {
        this.is_team_match = is_team_match;
    }

    public boolean isIs_team_captain() {
        return is_team_captain;
    }

    public void setIs_team_captain(boolean is_team_captain) {
        this.is_team_captain = is_team_captain;
    }

    public boolean isIs_allow_join_after_pass() {
        return is_allow_join_after_pass;
    }

    public void setIs_allow_join_after_pass(boolean is_allow_join_after_pass) {
        this.is_allow_join_after_pass = is_allow_join_after_pass;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public long getCompetition_start_time() {
        return competition_start_time;
    }

    public void setCompetition_start_time(long competition_start_time) {
        this.competition_start_time = competition_start_time;
    }

    public long getCompetition_end_time() {
        return competition_end_time;
    }

    public void setCompetition_end_time(long competition_end_time) {
        this.competition_end_time = competition_end_time;
    }

    public String getCompetition_image() {
        return competition_image;
    }

    public void setCompetition_image(String competition_image) {
        this.competition_image = competition_image;
    }

    public int getTotal_match() {
        return total_match;
    }

    public void setTotal_match(int total_match) {
        this.total_match = total_match;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public int getCompetition_status() {
        return competition_status;
    }

    public void setCompetition_status(int competition_status) {
        this.competition_status = competition_status;
    }

    public String getApply_fail_reason() {
        return apply_fail_reason;
    }

    public void setApply_fail_reason(String apply_fail_reason) {
        this.apply_fail_reason = apply_fail_reason;
    }

    public String getCompetition_contact_qq() {
        return competition_contact_qq;
    }

    public void setCompetition_contact_qq(String competition_contact_qq) {
        this.competition_contact_qq = competition_contact_qq;
    }
}
