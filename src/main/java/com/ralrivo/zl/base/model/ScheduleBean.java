/*
 * Holds a schedule as a list of days, each day a label with its matches, plus two end flags.
 * Getters return the stored lists themselves.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class ScheduleBean {
    /**
     * is_recent_end is a separate flag from is_future_end; each defaults to false and is read on
     * its own.
     */
    private boolean is_recent_end;
    // The upcoming-matches list (MyTournmentScheduleActivity) pages forward until this is true.
    private boolean is_future_end;
    private List<DaysBean> days;

    public boolean getIs_recent_end() {
        return is_recent_end;
    }

    public void setIs_recent_end(boolean is_recent_end) {
        this.is_recent_end = is_recent_end;
    }

    public boolean getIs_future_end() {
        return is_future_end;
    }

    public void setIs_future_end(boolean is_future_end) {
        this.is_future_end = is_future_end;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    /**
     * DaysBean keeps day as text and matches as a list, which stays null until set rather than
     * empty.
     */
    public static class DaysBean {
        private String day;
        private List<MatchesBean> matches;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<MatchesBean> getMatches() {
            return matches;
        }

        public void setMatches(List<MatchesBean> matches) {
            this.matches = matches;
        }

    }
}
