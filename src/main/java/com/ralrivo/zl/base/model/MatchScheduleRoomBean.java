/*
 * Carries a yes/no access answer together with a reason text, with plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MatchScheduleRoomBean {
    /**
     * Boxed Boolean, so it is null until set; unboxing a null result of getIsAccess into a boolean
     * throws NullPointerException.
     */
    private Boolean isAccess;
    private String reason;

    public Boolean getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(Boolean isAccess) {
        this.isAccess = isAccess;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
