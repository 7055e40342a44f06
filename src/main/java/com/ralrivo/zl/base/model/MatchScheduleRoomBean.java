package com.ralrivo.zl.base.model;

public class MatchScheduleRoomBean {
    private Boolean access;
    private String reason;

    public Boolean getAccess() {
        return access;
    }

    public void setAccess(Boolean access) {
        this.access = access;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
