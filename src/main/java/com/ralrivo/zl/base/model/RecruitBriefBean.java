/*
 * Holds a recruit brief: identifiers, a user name and logo, a game account, an int rank score, the
 * adept positions as both codes and names, and a list of adept heroes. Most accessors pass values
 * through unchanged. getGame_time and getSupplement_content instead return a fixed placeholder
 * text when their field is null or empty, so those two getters never return null. AdeptHeroesBean
 * is a static nested class holding a hero's id, name and logo.
 */
package com.ralrivo.zl.base.model;

import android.text.TextUtils;

import java.util.List;

public class RecruitBriefBean {

    private int rank_score;
    private String brief_id;
    private String game_id;
    private String user_name;
    private String user_logo;
    private String game_account;
    private String game_time;
    private String supplement_content;
    private String recruit_apply_id;
    private String recruit_created_by;
    /**
     * adept_position_names and adept_positions are separate lists. Nothing here keeps them the
     * same length or aligned by index.
     */
    private List<String> adept_position_names;
    private List<Integer> adept_positions;
    private List<AdeptHeroesBean> adept_heroes;

    public int getRank_score() {
        return rank_score;
    }

    public void setRank_score(int rank_score) {
        this.rank_score = rank_score;
    }

    public String getGame_account() {
        return game_account;
    }

    public void setGame_account(String game_account) {
        this.game_account = game_account;
    }

    public String getGame_time() {
        // TextUtils.isEmpty treats null and "" the same, so both return 无限制 (no limit). Any other
        // value, even one made only of spaces, is returned as is.
        return TextUtils.isEmpty(game_time) ? "无限制" : game_time;
    }

    public void setGame_time(String game_time) {
        // Stores the raw value, but reading it back through getGame_time can return the
        // placeholder instead. For example, setting "" and then getting returns 无限制, not "".
        this.game_time = game_time;
    }

    public String getSupplement_content() {
        // A null or "" supplement_content reads back as 无 (none). Any non-empty text is returned
        // unchanged.
        return TextUtils.isEmpty(supplement_content) ? "无" : supplement_content;
    }

    public void setSupplement_content(String supplement_content) {
        this.supplement_content = supplement_content;
    }

    public String getRecruit_apply_id() {
        return recruit_apply_id;
    }

    public void setRecruit_apply_id(String recruit_apply_id) {
        this.recruit_apply_id = recruit_apply_id;
    }

    public String getRecruit_created_by() {
        return recruit_created_by;
    }

    public void setRecruit_created_by(String recruit_created_by) {
        this.recruit_created_by = recruit_created_by;
    }

    public List<String> getAdept_position_names() {
        return adept_position_names;
    }

    public void setAdept_position_names(List<String> adept_position_names) {
        this.adept_position_names = adept_position_names;
    }

    public String getBrief_id() {
        return brief_id;
    }

    public void setBrief_id(String brief_id) {
        this.brief_id = brief_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public List<AdeptHeroesBean> getAdept_heroes() {
        return adept_heroes;
    }

    public void setAdept_heroes(List<AdeptHeroesBean> adept_heroes) {
        this.adept_heroes = adept_heroes;
    }

    public List<Integer> getAdept_positions() {
        return adept_positions;
    }

    public void setAdept_positions(List<Integer> adept_positions) {
        this.adept_positions = adept_positions;
    }

    /**
     * This class is static nested, so it can be created without a RecruitBriefBean instance. The
     * inner classes in PersonCommunityListItemBean and ProfitListEntity are not static.
     */
    public static class AdeptHeroesBean {

        private String hero_id;
        private String hero_name;
        private String hero_logo;

        public String getHero_id() {
            return hero_id;
        }

        public void setHero_id(String hero_id) {
            this.hero_id = hero_id;
        }

        public String getHero_name() {
            return hero_name;
        }

        public void setHero_name(String hero_name) {
            this.hero_name = hero_name;
        }

        public String getHero_logo() {
            return hero_logo;
        }

        public void setHero_logo(String hero_logo) {
            this.hero_logo = hero_logo;
        }
    }
}
