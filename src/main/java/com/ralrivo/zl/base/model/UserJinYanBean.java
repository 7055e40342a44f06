/*
 * Holds a region identifier, a muted flag and a message string with plain accessors. The muted
 * flag defaults to false and the strings to null until set.
 */
package com.ralrivo.zl.base.model;

/**
 * 用户所在赛区是否被禁言
 */
public class UserJinYanBean {
    private String region_id;
    private boolean muted;
    private String msg;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
