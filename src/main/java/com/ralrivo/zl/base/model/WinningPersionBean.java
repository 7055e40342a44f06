/*
 * Plain holder for one prize-winner entry: user id, nickname, avatar, time text, prize name and a
 * LinkBean. It does no formatting or checks.
 */
package com.ralrivo.zl.base.model;

public class WinningPersionBean {
    private String user_id;
    private String nickname;
    private String avatar;
    /**
     * Stored as a ready-made string, not a timestamp. Nothing here parses or reformats it.
     */
    private String time_str;
    private String prize_name;
    /**
     * This is null when unset, so a null check is needed before reading it.
     */
    private LinkBean active_link;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public LinkBean getActive_link() {
        return active_link;
    }

    public void setActive_link(LinkBean active_link) {
        this.active_link = active_link;
    }

}
