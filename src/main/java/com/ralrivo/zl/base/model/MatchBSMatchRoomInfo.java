/*
 * Holds timing and rules for a match room: the server time, the competition start and end, and a
 * rule bean with a main text and a warning text.
 */
package com.ralrivo.zl.base.model;

public class MatchBSMatchRoomInfo {
    // times in seconds
    private long server_time;
    /**
     * All three times share one unit, so differences between them are meaningful: with server_time
     * 1000 and competition_start_at 1600, the start is 600 seconds away. Unset fields read 0.
     */
    private long competition_start_at;
    private long competition_end_at;
    private RuleBean rule;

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

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    /**
     * Rule text plus a separate warning text.
     */
    public static class RuleBean {
        private String text;
        private String warn_text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getWarn_text() {
            return warn_text;
        }

        public void setWarn_text(String warn_text) {
            this.warn_text = warn_text;
        }

    }
}
