/*
 * Wraps a single warband_id string, null until set, with a getter and setter.
 */
package com.ralrivo.zl.base.model;

public class MatchApplyTeamBean {

    private String warband_id;

    public String getWarband_id() {
        return warband_id;
    }

    public void setWarband_id(String warband_id) {
        this.warband_id = warband_id;
    }
}
