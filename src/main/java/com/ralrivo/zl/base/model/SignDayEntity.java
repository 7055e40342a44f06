/*
 * Holds a sign-in calendar: description and rule text, the running streak length and its start
 * date, and a list of per-day SignDatItemBean entries. The fields are public and also have getters
 * and setters, and writing either way has the same effect. Counts and dates are kept as strings,
 * so callers must parse them themselves.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class SignDayEntity {

    public String desc;
    public String rule;
    /**
     * Stored as a String, not a number. A caller doing arithmetic has to parse it and handle null
     * or non-numeric text.
     */
    public String continue_sign_days;
    public String continue_sign_start_date;
    public List<SignDatItemBean> list;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getContinue_sign_days() {
        return continue_sign_days;
    }

    public void setContinue_sign_days(String continue_sign_days) {
        this.continue_sign_days = continue_sign_days;
    }

    public String getContinue_sign_start_date() {
        return continue_sign_start_date;
    }

    public void setContinue_sign_start_date(String continue_sign_start_date) {
        this.continue_sign_start_date = continue_sign_start_date;
    }

    public List<SignDatItemBean> getList() {
        return list;
    }

    public void setList(List<SignDatItemBean> list) {
        this.list = list;
    }

    public static class SignDatItemBean {
        public String sign_date;
        public String points_count;
        /**
         * Boolean wrappers stay null when never set. Unboxing today or signed into a boolean in
         * that case throws NullPointerException. Boolean.TRUE.equals(...) treats null as false.
         */
        public Boolean today;
        public Boolean signed;
        public String continue_sign_day;

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getPoints_count() {
            return points_count;
        }

        public void setPoints_count(String points_count) {
            this.points_count = points_count;
        }

        public Boolean getToday() {
            return today;
        }

        public void setToday(Boolean today) {
            this.today = today;
        }

        public Boolean getSigned() {
            return signed;
        }

        public void setSigned(Boolean signed) {
            this.signed = signed;
        }

        public String getContinue_sign_day() {
            return continue_sign_day;
        }

        public void setContinue_sign_day(String continue_sign_day) {
            this.continue_sign_day = continue_sign_day;
        }
    }
}
