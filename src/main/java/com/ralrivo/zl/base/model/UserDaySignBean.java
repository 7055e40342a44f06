package com.ralrivo.zl.base.model;

public class UserDaySignBean {
    private Boolean signed;
    private int continue_sign_day;
    private int points;

    public Boolean getSigned() {
        return signed;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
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
