/*
 * Holds consecutive_day and gain_gold, both as Strings, so numeric use needs parsing by the caller
 * and an unset value is null.
 */
package com.ralrivo.zl.base.model;

public class WelfareSignBean {
    private String consecutive_day;
    private String gain_gold;

    public String getConsecutive_day() {
        return consecutive_day;
    }

    public void setConsecutive_day(String consecutive_day) {
        this.consecutive_day = consecutive_day;
    }

    public String getGain_gold() {
        return gain_gold;
    }

    public void setGain_gold(String gain_gold) {
        this.gain_gold = gain_gold;
    }
}
