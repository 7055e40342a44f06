/*
 * Holds a match's award summary string and a list of award entries, each a title with content
 * text.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchAwardsEntity {
    private String award;
    /**
     * Null until set and returned as the same list, so changes made through the getter show up
     * here.
     */
    private List<AwardListBean> award_list;

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public List<AwardListBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<AwardListBean> award_list) {
        this.award_list = award_list;
    }

    /**
     * One titled award entry; both parts are plain text.
     */
    public static class AwardListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
