/*
 * Holds two separate flags, is_join and can_watch, each false until its setter runs; nothing ties
 * one to the other.
 */
package com.ralrivo.zl.base.model;

public class TournamentJoinStatusBean {
    private boolean is_join;
    private boolean can_watch;

    public boolean isIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public boolean isCan_watch() {
        return can_watch;
    }

    public void setCan_watch(boolean can_watch) {
        this.can_watch = can_watch;
    }
}
