/*
 * Holds ten String values: a tag and nickname, current and best cup counts, wins, donations,
 * collections, and a clan's tag, name and icon. Every accessor is a plain pass-through. Values
 * that look numeric, such as userCups and wins, are kept as text, so comparing or adding them
 * needs parsing first.
 */
package com.ralrivo.zl.base.model;

public class RecruitCRDataBean {

    /**
     * The fields here use camelCase, unlike the snake_case fields in the other beans. CRTag begins
     * with two capitals, and its accessors are getCRTag and setCRTag.
     */
    private String CRTag;
    private String clanIcon;
    private String userCups;
    private String bestCups;
    private String wins;
    private String nickname;
    private String donations;
    private String clanTag;
    private String collections;
    private String clanName;

    public String getCRTag() {
        return CRTag;
    }

    public void setCRTag(String CRTag) {
        this.CRTag = CRTag;
    }

    public String getClanIcon() {
        return clanIcon;
    }

    public void setClanIcon(String clanIcon) {
        this.clanIcon = clanIcon;
    }

    public String getUserCups() {
        return userCups;
    }

    public void setUserCups(String userCups) {
        this.userCups = userCups;
    }

    public String getBestCups() {
        return bestCups;
    }

    public void setBestCups(String bestCups) {
        this.bestCups = bestCups;
    }

    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDonations() {
        return donations;
    }

    public void setDonations(String donations) {
        this.donations = donations;
    }

    public String getClanTag() {
        return clanTag;
    }

    public void setClanTag(String clanTag) {
        this.clanTag = clanTag;
    }

    public String getCollections() {
        return collections;
    }

    public void setCollections(String collections) {
        this.collections = collections;
    }

    public String getClanName() {
        return clanName;
    }

    public void setClanName(String clanName) {
        this.clanName = clanName;
    }
}
