/*
 * Holds the data shared across competition screens: a competition id and image address, and the
 * joined, online and underway counts. All five values are Strings, including the counts, so any
 * arithmetic or formatting needs parsing first. Each value is read and set through a plain getter
 * and setter.
 */
package com.ralrivo.zl.base.model;

/**
 * 赛事间公共实体数据
 */
public class MatchCommonBean {

    private String underway_matches;
    private String competition_image_url;
    private String competition_id;
    private String joined_num;
    private String online_num;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getCompetition_image_url() {
        return competition_image_url;
    }

    public void setCompetition_image_url(String competition_image_url) {
        this.competition_image_url = competition_image_url;
    }

    public String getJoined_num() {
        return joined_num;
    }

    public void setJoined_num(String joined_num) {
        this.joined_num = joined_num;
    }

    public String getOnline_num() {
        return online_num;
    }

    public void setOnline_num(String online_num) {
        this.online_num = online_num;
    }

    public String getUnderway_matches() {
        return underway_matches;
    }

    public void setUnderway_matches(String underway_matches) {
        this.underway_matches = underway_matches;
    }
}
