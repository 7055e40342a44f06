/*
 * Holds match-entry contact details for a captain and a vice captain, plus an integer matcher
 * type. Accessors only pass values through.
 */
package com.ralrivo.zl.base.model;

public class FighterInfoBean {
    /**
     * An int that reads as 0 when never set. No meaning is assigned to its values here.
     */
    private int matcher_type;
    /**
     * Contact details are plain strings, stored without format or null checks.
     */
    private String captain_qq;
    private String captain_mobile;
    private String vice_captain_qq;
    private String vice_captain_mobile;

    public int getMatcher_type() {
        return matcher_type;
    }

    public void setMatcher_type(int matcher_type) {
        this.matcher_type = matcher_type;
    }

    public String getCaptain_qq() {
        return captain_qq;
    }

    public void setCaptain_qq(String captain_qq) {
        this.captain_qq = captain_qq;
    }

    public String getCaptain_mobile() {
        return captain_mobile;
    }

    public void setCaptain_mobile(String captain_mobile) {
        this.captain_mobile = captain_mobile;
    }

    public String getVice_captain_qq() {
        return vice_captain_qq;
    }

    public void setVice_captain_qq(String vice_captain_qq) {
        this.vice_captain_qq = vice_captain_qq;
    }

    public String getVice_captain_mobile() {
        return vice_captain_mobile;
    }

    public void setVice_captain_mobile(String vice_captain_mobile) {
        this.vice_captain_mobile = vice_captain_mobile;
    }
}
