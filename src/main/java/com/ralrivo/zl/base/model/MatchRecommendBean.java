/*
 * Groups matches under one competition level. competition_level_id and competition_level identify
 * the group, and competition_list holds its MatchItemBean entries in order, or null when absent.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchRecommendBean {

    private String competition_level_id;
    private String competition_level;
    /**
     * Uses the same MatchItemBean type as MatchMainItemBean's hotList.
     */
    private List<MatchItemBean> competition_list;

    public String getCompetition_level_id() {
        return competition_level_id;
    }

    public void setCompetition_level_id(String competition_level_id) {
        this.competition_level_id = competition_level_id;
    }

    public String getCompetition_level() {
        return competition_level;
    }

    public void setCompetition_level(String competition_level) {
        this.competition_level = competition_level;
    }

    public List<MatchItemBean> getCompetition_list() {
        return competition_list;
    }

    public void setCompetition_list(List<MatchItemBean> competition_list) {
        this.competition_list = competition_list;
    }
}
