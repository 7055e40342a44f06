/*
 * Pairs a signature string with a long time-to-live value; both are stored unchecked and default
 * to null and 0.
 */
package com.ralrivo.zl.base.model;

public class UserSigBean {
    private String user_sig;
    private long time_to_live;

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public long getTime_to_live() {
        return time_to_live;
    }

    public void setTime_to_live(long time_to_live) {
        this.time_to_live = time_to_live;
    }
}
