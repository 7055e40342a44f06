/*
 * Holds the fixed details of one competition: its name, play mode, status, reward points, start
 * and end times and a server time. Each field is stored and returned by a plain getter and setter
 * pair with no checks, so a value that is never set reads as 0 or null.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * 赛事详情基本信息实体类
 */
public class MatchCRFixedInfoBean {

    /**
     * The three time fields are all long values, so they can be compared or subtracted with one
     * another without falling back to int range; the code sets no unit for them.
     */
    private long competition_end_time;
    private String competition_name;
    private int competition_play_mode;
    /**
     * The list is stored and returned as given, so a caller that changes the returned list changes
     * this bean's data; it is null until set.
     */
    private List<Integer> competition_reward_point;
    private int competition_status;
    private long server_time;
    private long competition_start_time;

    public int getCompetition_play_mode() {
        return competition_play_mode;
    }

    public void setCompetition_play_mode(int competition_play_mode) {
        this.competition_play_mode = competition_play_mode;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public long getCompetition_end_time() {
        return competition_end_time;
    }

    public void setCompetition_end_time(long competition_end_time) {
        this.competition_end_time = competition_end_time;
    }

    public List<Integer> getCompetition_reward_point() {
        return competition_reward_point;
    }

    public void setCompetition_reward_point(List<Integer> competition_reward_point) {
        this.competition_reward_point = competition_reward_point;
    }

    public int getCompetition_status() {
        return competition_status;
    }

    public void setCompetition_status(int competition_status) {
        this.competition_status = competition_status;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public long getCompetition_start_time() {
        return competition_start_time;
    }

    public void setCompetition_start_time(long competition_start_time) {
        this.competition_start_time = competition_start_time;
    }
}
