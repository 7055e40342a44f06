/*
 * Holds two permission flags and a tournament name. Both flags are primitive and default to false,
 * so an unset bean grants neither modify nor dismiss. The two flags are independent, and neither
 * implies the other.
 */
package com.ralrivo.zl.base.model;

public class TeamModifyBean {
    private boolean can_modify;
    private boolean can_dismiss;
    private String tournament_name;

    public boolean isCan_dismiss() {
        return can_dismiss;
    }

    public void setCan_dismiss(boolean can_dismiss) {
        this.can_dismiss = can_dismiss;
    }

    public boolean isCan_modify() {
        return can_modify;
    }

    public void setCan_modify(boolean can_modify) {
        this.can_modify = can_modify;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }
}
