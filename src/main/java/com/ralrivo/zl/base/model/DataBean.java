/*
 * Holds a player's game statistics and account-binding flags, and serves as a multi-type list item
 * whose view type is the type field. The SerializedName annotations let Gson fill a field from
 * either of two JSON keys. For example, nickname is read from "name" or "nickname", and Gson
 * writes it back under "name". Most counts and rates are kept as strings, so they are shown as
 * received and parsed only by callers.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class DataBean implements MultiItemEntity {
    public static final int TYPE_DATA = 1;
    public static final int TYPE_NOBIND = 3;

    /**
     * Gson reads this from "name" or "nickname".
     */
    @SerializedName(value = "name", alternate = "nickname")
    private String nickname;
    /**
     * Gson reads this from "total_matches" or "battle_count".
     */
    @SerializedName(value = "total_matches", alternate = "battle_count")
    private String total_matches;
    private String visible_code;
    /**
     * Gson reads this from "win_matches" or "wins".
     */
    @SerializedName(value = "win_matches", alternate = "wins")
    private String win_matches;
    private String losses;
    private String solo_duo_win_rate;
    private String three_vs_win_rate;
    private String season;
    /**
     * An int, so a JSON "current_level" or "exp_level" value must be numeric. The field reads as 0
     * when absent.
     */
    @SerializedName(value = "current_level", alternate = "exp_level")
    private int current_level;
    private int game_type;
    /**
     * This value alone drives getItemType. TYPE_DATA (1) and TYPE_NOBIND (3) are the named cases,
     * and it defaults to 0 when never set.
     */
    private int type;
    private String fight_score;
    private String trophies;
    private String battle_total;
    /**
     * Public, unlike the other fields, so it can be changed directly as well as through
     * setIs_bs_bind.
     */
    public boolean is_bs_bind;
    private boolean is_wepop_qq_bind;
    private boolean is_wepop_wechat_bind;

    /**
     * Has no JSON alias and is only changed through its accessors.
     */
    private int changeIndex;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getChangeIndex() {
        return changeIndex;
    }

    public void setChangeIndex(int changeIndex) {
        this.changeIndex = changeIndex;
    }

    public String getWin_matches() {
        return win_matches;
    }

    public void setWin_matches(String win_matches) {
        this.win_matches = win_matches;
    }

    public String getLosses() {
        return losses;
    }

    public void setLosses(String losses) {
        this.losses = losses;
    }

    public String getTotal_matches() {
        return total_matches;
    }

    public void setTotal_matches(String total_matches) {
        this.total_matches = total_matches;
    }

    public String getThree_vs_win_rate() {
        return three_vs_win_rate;
    }

    public void setThree_vs_win_rate(String three_vs_win_rate) {
        this.three_vs_win_rate = three_vs_win_rate;
    }


    public String getSolo_duo_win_rate() {
        return solo_duo_win_rate;
    }

    public void setSolo_duo_win_rate(String solo_duo_win_rate) {
        this.solo_duo_win_rate = solo_duo_win_rate;
    }

    public String getVisible_code() {
        return visible_code;
    }

    public void setVisible_code(String visible_code) {
        this.visible_code = visible_code;
    }

    public String getFight_score() {
        return fight_score;
    }

    public void setFight_score(String fight_score) {
        this.fight_score = fight_score;
    }

    public String getTrophies() {
        return trophies;
    }

    public void setTrophies(String trophies) {
        this.trophies = trophies;
    }

    public String getBattle_total() {
        return battle_total;
    }

    public void setBattle_total(String battle_total) {
        this.battle_total = battle_total;
    }

    public boolean isIs_bs_bind() {
        return is_bs_bind;
    }

    public void setIs_bs_bind(boolean is_bs_bind) {
        this.is_bs_bind = is_bs_bind;
    }

    public boolean isIs_wepop_qq_bind() {
        return is_wepop_qq_bind;
    }

    public void setIs_wepop_qq_bind(boolean is_wepop_qq_bind) {
        this.is_wepop_qq_bind = is_wepop_qq_bind;
    }

    public boolean isIs_wepop_wechat_bind() {
        return is_wepop_wechat_bind;
    }

    public void setIs_wepop_wechat_bind(boolean is_wepop_wechat_bind) {
        this.is_wepop_wechat_bind = is_wepop_wechat_bind;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getCurrent_level() {
        return current_level;
    }

    public void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Returns type without clamping or mapping, so a type of 5 gives view type 5 and the
        // adapter must know it.
        return type;
    }
}
