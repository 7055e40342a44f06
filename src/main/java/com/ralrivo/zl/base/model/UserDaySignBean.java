/*
 * Holds a user's daily sign-in result as plain fields, with no logic.
 */
package com.ralrivo.zl.base.model;

public class UserDaySignBean {
    /**
     * This is a boxed Boolean, so it can be null when unset, and unboxing a null throws. The int
     * fields start at 0 instead.
     */
    private Boolean isSigned;
    private int continue_sign_day;
    private int points;

    public Boolean getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(Boolean isSigned) {
        this.isSigned = isSigned;
    }

    public int getContinue_sign_day() {
        return continue_sign_day;
    }

    public void setContinue_sign_day(int continue_sign_day) {
        this.continue_sign_day = continue_sign_day;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

}
