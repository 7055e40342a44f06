/*
 * Groups competitions under one level, with a level id and label as strings and a list of
 * CompetitionInfoBean. Accessors only pass values through.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CompetitionEntity {
    private String competition_level_id;
    private String competition_level;
    /**
     * Stored as given, so it is null until set and callers must check it before iterating.
     */
    private List<CompetitionInfoBean> competition_list;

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

    public List<CompetitionInfoBean> getCompetition_list() {
        return competition_list;
    }

    public void setCompetition_list(List<CompetitionInfoBean> competition_list) {
        this.competition_list = competition_list;
    }
}
