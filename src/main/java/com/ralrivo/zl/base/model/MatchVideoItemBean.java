/*
 * Plain data holder for one match video entry. It stores identifiers, a date string, an int
 * result, a picture and a separate hw string for each of the blue and red sides, a card list per
 * side, a score string, an input string and a PlayLinkBean with the playback details. It has no
 * logic beyond getters and setters. Unlike MatchStatusBean it is not Parcelable, so it cannot be
 * written into a Parcel as it stands.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchVideoItemBean {

    private String av_id;
    private String id;
    private String bets_id;
    private String date;
    private int result;
    private String blue_pic;
    private String blue_hw;
    private String red_pic;
    private String red_hw;
    private int play_times;
    /**
     * The blue and red sides each keep their own list of MatchCRCardBean. Every list field here is
     * null until its setter is called.
     */
    private List<MatchCRCardBean> blue_cards;
    private List<MatchCRCardBean> red_cards;
    private String score;
    /**
     * Null until set; it holds the video URLs together with the request details used for playing
     * them.
     */
    private PlayLinkBean play_link;
    private String input;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getAv_id() {
        return av_id;
    }

    public void setAv_id(String av_id) {
        this.av_id = av_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBets_id() {
        return bets_id;
    }

    public void setBets_id(String bets_id) {
        this.bets_id = bets_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getBlue_pic() {
        return blue_pic;
    }

    public void setBlue_pic(String blue_pic) {
        this.blue_pic = blue_pic;
    }

    public String getBlue_hw() {
        return blue_hw;
    }

    public void setBlue_hw(String blue_hw) {
        this.blue_hw = blue_hw;
    }

    public String getRed_pic() {
        return red_pic;
    }

    public void setRed_pic(String red_pic) {
        this.red_pic = red_pic;
    }

    public String getRed_hw() {
        return red_hw;
    }

    public void setRed_hw(String red_hw) {
        this.red_hw = red_hw;
    }

    public int getPlay_times() {
        return play_times;
    }

    public void setPlay_times(int play_times) {
        this.play_times = play_times;
    }

    public List<MatchCRCardBean> getBlue_cards() {
        return blue_cards;
    }

    public void setBlue_cards(List<MatchCRCardBean> blue_cards) {
        this.blue_cards = blue_cards;
    }

    public List<MatchCRCardBean> getRed_cards() {
        return red_cards;
    }

    public void setRed_cards(List<MatchCRCardBean> red_cards) {
        this.red_cards = red_cards;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public PlayLinkBean getPlay_link() {
        return play_link;
    }

    public void setPlay_link(PlayLinkBean play_link) {
        this.play_link = play_link;
    }

    /**
     * Groups the list of VideoUrlBean entries with a user agent string and a referer string, so
     * the three travel together as one object. Nothing in this class combines or checks them.
     */
    public static class PlayLinkBean {
        private List<VideoUrlBean> urls;

        private String user_agent;  //用户代理

        private String referer;

        public String getUser_agent() {
            return user_agent;
        }

        public void setUser_agent(String user_agent) {
            this.user_agent = user_agent;
        }

        public String getReferer() {
            return referer;
        }

        public void setReferer(String referer) {
            this.referer = referer;
        }


        public List<VideoUrlBean> getUrls() {
            return urls;
        }

        public void setUrls(List<VideoUrlBean> urls) {
            this.urls = urls;
        }
    }
}
