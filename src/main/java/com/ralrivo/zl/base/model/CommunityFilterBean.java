/*
 * One filter option: its value and whether it is selected, which stays false until
 * setIs_select(true) is called.
 */
package com.ralrivo.zl.base.model;

public class CommunityFilterBean {
    private String value;
    private boolean is_select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

}
