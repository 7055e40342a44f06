/*
 * Holds one player's profile statistics as Gson maps them. Gson fills the fields directly by name,
 * so each field name is its JSON key, except the two 3vs3 fields: their keys start with a digit
 * and need @SerializedName. Every value except exp_level is a string, so counts and rates reach
 * callers unparsed and may be null. The getters and setters only copy field values.
 */
package com.ralrivo.zl.base.model;

import com.google.gson.annotations.SerializedName;

public class BsUserDataBean {

    // 经验值等级
    private int exp_level;

    /**
     * nickname and best_brawler_img carry no comment; like every unannotated field here, renaming
     * one changes the JSON key Gson reads, and the old key's value is then skipped.
     */
    private String nickname;
    private String best_brawler_img;

    // 战队
    private String club_tag;
    /**
     * club_name belongs with club_tag under the group comment above; the two are separate strings
     * and may disagree or be null independently.
     */
    private String club_name;

    // 战力
    private String fight_score;

    // 获胜场次
    private String recent_win_total;

    // 杯数
    private String trophies;
    // 最高杯数
    private String highest_trophies;

    // 星级
    private String battle_star;

    // 最近对战数量
    private String battle_total;

    // 胜场数量
    private String win_total;

    // 综合胜率
    private String integrate_win_rate;

    // 最高连胜
    private String highest_winning_streak;

    // 协同作战胜场
    private String solo_duo_victories;

    // 协同作战胜率（双人）
    private String solo_duo_win_rate;

    /**
     * brawlers_having and brawlers_total arrive as two separate strings; nothing here checks that
     * one is not larger than the other or computes a ratio.
     */
    private String brawlers_having;
    private String brawlers_total;

    // 游戏头像
    private String game_avatar;

    // 最近胜率
    private String recent_win_rate;
    // 最近MVP
    private String recent_mvp_rate;

    // 最近奖杯变化
    private String recent_trophy_change;

    // 最常用英雄id
    private String most_battle_hero_id;

    // 最常用英雄头像
    private String most_battle_hero_avatar;

    // 最常用英雄名
    private String most_battle_hero_name;

    // 最常用英雄使用率
    private String most_battle_hero_time;

    // 最常用英雄杯数
    private String most_battle_hero_trophy;

    // 最常用英雄等级
    private String most_battle_hero_rank;
    /**
     * most_battle_hero_power has no comment of its own and sits with the most-used hero fields; it
     * too is kept as raw text.
     */
    private String most_battle_hero_power;

    // 最常用英雄胜率
    private String most_battle_hero_win_rate;

    // 最常用模式
    private String most_match_mode;
    // 最常用模式名
    private String most_match_mode_name;
    // 最常用模式图标
    private String most_match_mode_icon;
    // 最常用模式使用率
    private String most_match_mode_time;
    // 最常用模式胜率
    private String most_match_mode_win_rate;

    /**
     * visible_code and tag are plain strings with default mapping, filled only if the JSON has
     * keys of exactly these names.
     */
    private String visible_code;

    // 3v3的胜场数
    @SerializedName("3vs3_victories")
    private String three_vs_victories;

    // 3v3的胜率
    @SerializedName("3vs3_win_rate")
    private String three_vs_win_rate;

    private String tag;

    /**
     * exp_level is the only int: if its key is missing, Gson leaves the field at 0, which a caller
     * cannot tell from a real level 0.
     */
    public int getExp_level() {
        return exp_level;
    }

    public void setExp_level(int exp_level) {
        this.exp_level = exp_level;
    }

    /**
     * Getter and setter order does not follow field order; each pair touches only its own field.
     */
    public String getRecent_win_total() {
        return recent_win_total;
    }

    public void setRecent_win_total(String recent_win_total) {
        this.recent_win_total = recent_win_total;
    }

    /**
     * These accessors use the Java names for the "3vs3_victories" and "3vs3_win_rate" keys, while
     * Gson reads and writes the digit-first keys.
     */
    public String getThree_vs_victories() {
        return three_vs_victories;
    }

    public void setThree_vs_victories(String three_vs_victories) {
        this.three_vs_victories = three_vs_victories;
    }

    public String getThree_vs_win_rate() {
        return three_vs_win_rate;
    }

    public void setThree_vs_win_rate(String three_vs_win_rate) {
        this.three_vs_win_rate = three_vs_win_rate;
    }

    public String getVisible_code() {
        return visible_code;
    }

    public void setVisible_code(String visible_code) {
        this.visible_code = visible_code;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns null when the JSON had no nickname key.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBest_brawler_img() {
        return best_brawler_img;
    }

    public void setBest_brawler_img(String best_brawler_img) {
        this.best_brawler_img = best_brawler_img;
    }

    public String getClub_tag() {
        return club_tag;
    }

    public void setClub_tag(String club_tag) {
        this.club_tag = club_tag;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public String getFight_score() {
        return fight_score;
    }

    public void setFight_score(String fight_score) {
        this.fight_score = fight_score;
    }

    /**
     * trophies and highest_trophies are kept apart as strings, and no check here keeps
     * highest_trophies at or above trophies. Comparing them needs numeric parsing, since "900"
     * sorts after "1200" as text.
     */
    public String getTrophies() {
        return trophies;
    }

    public void setTrophies(String trophies) {
        this.trophies = trophies;
    }

    public String getHighest_trophies() {
        return highest_trophies;
    }

    public void setHighest_trophies(String highest_trophies) {
        this.highest_trophies = highest_trophies;
    }

    public String getBattle_star() {
        return battle_star;
    }

    public void setBattle_star(String battle_star) {
        this.battle_star = battle_star;
    }

    public String getBattle_total() {
        return battle_total;
    }

    public void setBattle_total(String battle_total) {
        this.battle_total = battle_total;
    }

    public String getWin_total() {
        return win_total;
    }

    public void setWin_total(String win_total) {
        this.win_total = win_total;
    }

    /**
     * Rates are stored as received text, so any percent sign or decimal format is passed to the
     * caller unchanged.
     */
    public String getIntegrate_win_rate() {
        return integrate_win_rate;
    }

    public void setIntegrate_win_rate(String integrate_win_rate) {
        this.integrate_win_rate = integrate_win_rate;
    }

    public String getHighest_winning_streak() {
        return highest_winning_streak;
    }

    public void setHighest_winning_streak(String highest_winning_streak) {
        this.highest_winning_streak = highest_winning_streak;
    }

    public String getSolo_duo_victories() {
        return solo_duo_victories;
    }

    public void setSolo_duo_victories(String solo_duo_victories) {
        this.solo_duo_victories = solo_duo_victories;
    }

    public String getBrawlers_having() {
        return brawlers_having;
    }

    public void setBrawlers_having(String brawlers_having) {
        this.brawlers_having = brawlers_having;
    }

    public String getBrawlers_total() {
        return brawlers_total;
    }

    public void setBrawlers_total(String brawlers_total) {
        this.brawlers_total = brawlers_total;
    }

    public String getSolo_duo_win_rate() {
        return solo_duo_win_rate;
    }

    public void setSolo_duo_win_rate(String solo_duo_win_rate) {
        this.solo_duo_win_rate = solo_duo_win_rate;
    }

    /**
     * game_avatar is returned as stored; this class neither builds nor checks image addresses.
     */
    public String getGame_avatar() {
        return game_avatar;
    }

    public void setGame_avatar(String game_avatar) {
        this.game_avatar = game_avatar;
    }

    public String getRecent_win_rate() {
        return recent_win_rate;
    }

    public void setRecent_win_rate(String recent_win_rate) {
        this.recent_win_rate = recent_win_rate;
    }

    public String getRecent_mvp_rate() {
        return recent_mvp_rate;
    }

    public void setRecent_mvp_rate(String recent_mvp_rate) {
        this.recent_mvp_rate = recent_mvp_rate;
    }

    /**
     * recent_trophy_change is text, so a leading minus, if present, stays part of the string until
     * a caller parses it.
     */
    public String getRecent_trophy_change() {
        return recent_trophy_change;
    }

    public void setRecent_trophy_change(String recent_trophy_change) {
        this.recent_trophy_change = recent_trophy_change;
    }

    /**
     * The most-used hero fields from here on are filled independently, so a bean can hold an id
     * with a null name or avatar.
     */
    public String getMost_battle_hero_id() {
        return most_battle_hero_id;
    }

    public void setMost_battle_hero_id(String most_battle_hero_id) {
        this.most_battle_hero_id = most_battle_hero_id;
    }

    public String getMost_battle_hero_avatar() {
        return most_battle_hero_avatar;
    }

    public void setMost_battle_hero_avatar(String most_battle_hero_avatar) {
        this.most_battle_hero_avatar = most_battle_hero_avatar;
    }

    public String getMost_battle_hero_name() {
        return most_battle_hero_name;
    }

    public void setMost_battle_hero_name(String most_battle_hero_name) {
        this.most_battle_hero_name = most_battle_hero_name;
    }

    public String getMost_battle_hero_time() {
        return most_battle_hero_time;
    }

    public void setMost_battle_hero_time(String most_battle_hero_time) {
        this.most_battle_hero_time = most_battle_hero_time;
    }

    public String getMost_battle_hero_trophy() {
        return most_battle_hero_trophy;
    }

    public void setMost_battle_hero_trophy(String most_battle_hero_trophy) {
        this.most_battle_hero_trophy = most_battle_hero_trophy;
    }

    public String getMost_battle_hero_rank() {
        return most_battle_hero_rank;
    }

    public void setMost_battle_hero_rank(String most_battle_hero_rank) {
        this.most_battle_hero_rank = most_battle_hero_rank;
    }

    /**
     * Returns the raw power text, or null if the key was absent.
     */
    public String getMost_battle_hero_power() {
        return most_battle_hero_power;
    }

    public void setMost_battle_hero_power(String most_battle_hero_power) {
        this.most_battle_hero_power = most_battle_hero_power;
    }

    public String getMost_battle_hero_win_rate() {
        return most_battle_hero_win_rate;
    }

    public void setMost_battle_hero_win_rate(String most_battle_hero_win_rate) {
        this.most_battle_hero_win_rate = most_battle_hero_win_rate;
    }

    /**
     * The most-used mode fields follow the same pattern as the hero fields: five separate strings
     * with no link kept between them.
     */
    public String getMost_match_mode() {
        return most_match_mode;
    }

    public void setMost_match_mode(String most_match_mode) {
        this.most_match_mode = most_match_mode;
    }

    public String getMost_match_mode_name() {
        return most_match_mode_name;
    }

    public void setMost_match_mode_name(String most_match_mode_name) {
        this.most_match_mode_name = most_match_mode_name;
    }

    public String getMost_match_mode_icon() {
        return most_match_mode_icon;
    }

    public void setMost_match_mode_icon(String most_match_mode_icon) {
        this.most_match_mode_icon = most_match_mode_icon;
    }

    public String getMost_match_mode_time() {
        return most_match_mode_time;
    }

    public void setMost_match_mode_time(String most_match_mode_time) {
        this.most_match_mode_time = most_match_mode_time;
    }

    public String getMost_match_mode_win_rate() {
        return most_match_mode_win_rate;
    }

    public void setMost_match_mode_win_rate(String most_match_mode_win_rate) {
        this.most_match_mode_win_rate = most_match_mode_win_rate;
    }

}
