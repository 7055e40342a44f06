/*
 * Holds a boolean into and an int min_before_minute as received, with no checks; they read false
 * and 0 until set.
 */
package com.ralrivo.zl.base.model;

public class TournamentRoomBean {

    private boolean into;

    private int min_before_minute;

    public boolean isInto() {
        return into;
    }

    public void setInto(boolean into) {
        this.into = into;
    }

    public int getMin_before_minute() {
        return min_before_minute;
    }

    public void setMin_before_minute(int min_before_minute) {
        this.min_before_minute = min_before_minute;
    }
}
