/*
 * Holds an award summary string with a list of TournamentAwardListBean entries. Both are plain
 * references that remain null until set.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class TournamentAwardsBean {

    private String award;
    private List<TournamentAwardListBean> award_list;

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public List<TournamentAwardListBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<TournamentAwardListBean> award_list) {
        this.award_list = award_list;
    }
}
