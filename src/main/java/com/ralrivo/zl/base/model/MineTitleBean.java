/*
 * Holds a title name with two independent boolean flags, collect and follow, both false until set
 * and read through is-prefixed getters.
 */
package com.ralrivo.zl.base.model;

public class MineTitleBean {
    private String titleName;
    private boolean collect;
    private boolean follow;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

}
