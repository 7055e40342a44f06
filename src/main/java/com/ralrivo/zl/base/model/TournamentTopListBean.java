/*
 * Holds one ranking entry that a multi-type list adapter can show: rank, user id, name, logo and
 * title, with type doubling as the view type.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class TournamentTopListBean implements MultiItemEntity, Serializable {
    // 1 podium, 2 to 5 the following places
    private int type;
    /**
     * rank is stored apart from type, and nothing here derives one from the other.
     */
    private int rank;
    private String user_id;
    private String name;
    private String logo;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getItemType returns the same field as getType, so setType also changes which layout the
     * adapter picks; for example, type 1 selects the layout registered for 1.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
