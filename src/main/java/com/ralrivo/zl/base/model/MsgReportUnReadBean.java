/*
 * Holds one report category for a tab list: a name, type and reasons_type codes, a count of
 * untreated reports and a choosed selection flag.
 */
package com.ralrivo.zl.base.model;

public class MsgReportUnReadBean {
    private String name;
    private int type;
    /**
     * reasons_type, like type, is an unchecked int code that stays 0 until set.
     */
    private int reasons_type;
    // reports not handled yet
    private int untreated_num;
    /**
     * choosed is read by both isChoosed and getChoosed; both return this one field, so setChoosed
     * changes what either of them reports.
     */
    private boolean choosed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReasons_type() {
        return reasons_type;
    }

    public void setReasons_type(int reasons_type) {
        this.reasons_type = reasons_type;
    }

    public int getUntreated_num() {
        return untreated_num;
    }

    public void setUntreated_num(int untreated_num) {
        this.untreated_num = untreated_num;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    // MyReportListFragment sets it as choosed, the tab adapter reads isChoosed
    public boolean getChoosed() {
        return choosed;
    }
}
