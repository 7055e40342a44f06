/*
 * Reports a tournament's capacity, how many have joined, and whether joining is allowed.
 */
package com.ralrivo.zl.base.model;

public class TournamentCapacityStatusBean {
    private String tournament_id;
    private int capacity;
    private int join_count;
    /**
     * Stored, not computed from the counts. With capacity 16 and join_count 16, isCan_join still
     * returns whatever was set, so code that needs consistency must compare the counts itself.
     */
    private boolean can_join;

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getJoin_count() {
        return join_count;
    }

    public void setJoin_count(int join_count) {
        this.join_count = join_count;
    }

    public boolean isCan_join() {
        return can_join;
    }

    public void setCan_join(boolean can_join) {
        this.can_join = can_join;
    }
}
