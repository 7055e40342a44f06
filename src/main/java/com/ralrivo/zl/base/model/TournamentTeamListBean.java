/*
 * Holds one team entry: user id, name, logo, an int badge type and a list of
 * CommunityListItemBean.UserLabels.
 */
package com.ralrivo.zl.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes each UserLabels element in user_labels. Each element's
 * class must therefore be Serializable itself, or writing fails with NotSerializableException.
 */
public class TournamentTeamListBean implements Serializable {
    private String user_id;
    private String name;
    private String logo;
    private int user_badge_type;
    /**
     * user_labels is declared as ArrayList rather than List, so setUser_labels accepts only an
     * ArrayList.
     */
    private ArrayList<CommunityListItemBean.UserLabels> user_labels;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getUser_badge_type() {
        return user_badge_type;
    }

    public void setUser_badge_type(int user_badge_type) {
        this.user_badge_type = user_badge_type;
    }

    public ArrayList<CommunityListItemBean.UserLabels> getUser_labels() {
        return user_labels;
    }

    public void setUser_labels(ArrayList<CommunityListItemBean.UserLabels> user_labels) {
        this.user_labels = user_labels;
    }

}
