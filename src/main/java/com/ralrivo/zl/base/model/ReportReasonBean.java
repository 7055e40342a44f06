/*
 * Holds one report reason: a name, reason text, an int reasonId and a check flag.
 */
package com.ralrivo.zl.base.model;

public class ReportReasonBean {
    private String name;
    private String reason;
    private int reasonId;
    /**
     * check starts false and changes only through setCheck; its getter is getCheck, not isCheck.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
