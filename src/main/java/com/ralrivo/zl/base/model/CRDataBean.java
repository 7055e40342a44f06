/*
 * A name and five counts for one account, all held as strings, so callers get the text as given
 * and must parse it before doing any arithmetic.
 */
package com.ralrivo.zl.base.model;

public class CRDataBean {
    private String name;
    /**
     * Kept as a String rather than an int, so a missing value stays null where an int field would
     * read as 0.
     */
    private String trophies;
    private String best_trophies;
    private String war_day_wins;
    private String total_donations;
    private String clan_cards_collected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrophies() {
        return trophies;
    }

    public void setTrophies(String trophies) {
        this.trophies = trophies;
    }

    /**
     * best_trophies is stored apart from trophies, and nothing here compares or orders the two.
     */
    public String getBest_trophies() {
        return best_trophies;
    }

    public void setBest_trophies(String best_trophies) {
        this.best_trophies = best_trophies;
    }

    public String getWar_day_wins() {
        return war_day_wins;
    }

    public void setWar_day_wins(String war_day_wins) {
        this.war_day_wins = war_day_wins;
    }

    public String getTotal_donations() {
        return total_donations;
    }

    public void setTotal_donations(String total_donations) {
        this.total_donations = total_donations;
    }

    public String getClan_cards_collected() {
        return clan_cards_collected;
    }

    public void setClan_cards_collected(String clan_cards_collected) {
        this.clan_cards_collected = clan_cards_collected;
    }

}
