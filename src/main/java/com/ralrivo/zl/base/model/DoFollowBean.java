/*
 * Carries a follow state together with the list position and sub-position it applies to, so a
 * follow result can be matched back to a row.
 */
package com.ralrivo.zl.base.model;

public class DoFollowBean {
    /**
     * An int that reads as 0 when never set.
     */
    private int follow_state;
    //        用于列表中
    private int position;
    /**
     * A second index alongside position, defaulting to 0.
     */
    private int subPosition;

    public int getFollow_state() {
        return follow_state;
    }

    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
