/*
 * Holds two contact strings, qq and wepop_qq_group, with plain getters and setters; either may be
 * null when not set.
 */
package com.ralrivo.zl.base.model;

public class ManagerContactBean {

    private String qq;
    private String wepop_qq_group;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWepop_qq_group() {
        return wepop_qq_group;
    }

    public void setWepop_qq_group(String wepop_qq_group) {
        this.wepop_qq_group = wepop_qq_group;
    }
}
