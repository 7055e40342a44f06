/*
 * Holds one entry of a tournament schedule: a date, labels for stage, match type, group and round,
 * a time string, the matching int codes and two progress flags. Each label string sits beside an
 * int code, and the bean never checks that the two agree.
 */
package com.ralrivo.zl.base.model;

public class TournamentProcessListBean {
    /**
     * tournament_id and has_other repeat fields that TournamentProcessEntity also holds, and
     * nothing here keeps the copies equal.
     */
    private String tournament_id;
    private boolean has_other;

    /**
     * 日期
     */
    private long date;
    /**
     * 赛事阶段
     */
    private String schedule_name;

    /**
     * 比赛类型
     */
    private String match_type_name;

    private String group_type_name;

    private String group_name;

    private String round_name;

    /**
     * time is a String while date is a long; the two are set and read separately, and nothing here
     * derives one from the other.
     */
    private String time;


    /**
     * Int codes paired with the *_name labels above; each stays 0 until set.
     */
    private int match_type;
    private int group_type;
    private int group;
    private int round; /* 轮次 */

    /**
     * Both default to false, and the bean allows is_start and is_end to be true together or in any
     * mix.
     */
    private boolean is_start;
    private boolean is_end;

    public boolean isIs_end() {
        return is_end;
    }

    public boolean isIs_start() {
        return is_start;
    }

    public void setIs_start(boolean is_start) {
        this.is_start = is_start;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public boolean isHas_other() {
        return has_other;
    }

    public void setHas_other(boolean has_other) {
        this.has_other = has_other;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getMatch_type_name() {
        return match_type_name;
    }

    public void setMatch_type_name(String match_type_name) {
        this.match_type_name = match_type_name;
    }

    public String getGroup_type_name() {
        return group_type_name;
    }

    public void setGroup_type_name(String group_type_name) {
        this.group_type_name = group_type_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    // Kotlin callers read these as is_start/is_end as well as isIs_start/isIs_end
    public boolean getIs_start() {
        return is_start;
    }

    /**
     * Reads is_end just as isIs_end does, so any change to how is_end is stored must keep both
     * accessors in step.
     */
    public boolean getIs_end() {
        return is_end;
    }
}
