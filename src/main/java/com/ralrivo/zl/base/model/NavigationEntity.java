/*
 * Holds a navigation payload made of a flag and two lists of NavigationBean entries, favorites and
 * others. Each member has a plain getter and setter, with no copying or null checks.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class NavigationEntity {

    private boolean is_new;

    private List<NavigationBean> favorites;
    private List<NavigationBean> others;

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public List<NavigationBean> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<NavigationBean> favorites) {
        this.favorites = favorites;
    }

    public List<NavigationBean> getOthers() {
        return others;
    }

    public void setOthers(List<NavigationBean> others) {
        this.others = others;
    }

}
