/*
 * Holds one branded event as plain fields: names and images, its state, a participant count, start
 * and end times, whether the user joined, and two links. Each getter returns its field as stored
 * and each setter overwrites it, with no checks between fields.
 */
package com.ralrivo.zl.base.model;

public class PinpaiBean {
    private String name;
    private String brand_name;
    private String logo;
    private String img;
    private String game_icon;
    private String advert_text;
    // 1 not started, 2 running, 3 ended
    private String state;
    /**
     * join_num is held as text, so callers that count with it must parse it first; an unset value
     * stays null.
     */
    private String join_num;
    /**
     * start_time and end_time are longs that default to 0, and nothing here checks that end_time
     * comes after start_time.
     */
    private long start_time;
    private long end_time;
    /**
     * user_join_state defaults to false until set, so an unset value reads the same as an explicit
     * false.
     */
    private boolean user_join_state;
    private LinkBean link;
    private LinkBean advert_link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getAdvert_text() {
        return advert_text;
    }

    public void setAdvert_text(String advert_text) {
        this.advert_text = advert_text;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public boolean isUser_join_state() {
        return user_join_state;
    }

    public void setUser_join_state(boolean user_join_state) {
        this.user_join_state = user_join_state;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public LinkBean getAdvert_link() {
        return advert_link;
    }

    public void setAdvert_link(LinkBean advert_link) {
        this.advert_link = advert_link;
    }

}
