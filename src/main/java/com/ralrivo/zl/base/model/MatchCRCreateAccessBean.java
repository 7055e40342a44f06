/*
 * Holds an access flag, false until set, with fail_type and interval_limit_in_hour ints that
 * default to 0. The bean does not check that fail_type is set only when access is false.
 */
package com.ralrivo.zl.base.model;

public class MatchCRCreateAccessBean {

    private int interval_limit_in_hour;
    private boolean access;
    private int fail_type;

    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public int getFail_type() {
        return fail_type;
    }

    public void setFail_type(int fail_type) {
        this.fail_type = fail_type;
    }

    public int getInterval_limit_in_hour() {
        return interval_limit_in_hour;
    }

    public void setInterval_limit_in_hour(int interval_limit_in_hour) {
        this.interval_limit_in_hour = interval_limit_in_hour;
    }
}
