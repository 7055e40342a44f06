/*
 * Carries a single int, free_exit_time, with a getter and setter and no other logic.
 */
package com.ralrivo.zl.base.model;

public class MatchWepopExitBean {

    private int free_exit_time;

    public int getFree_exit_time() {
        return free_exit_time;
    }

    public void setFree_exit_time(int free_exit_time) {
        this.free_exit_time = free_exit_time;
    }
}
