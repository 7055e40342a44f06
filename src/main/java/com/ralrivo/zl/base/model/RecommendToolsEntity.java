/*
 * Holds a navigation id with a list of NavigationCommunityEntity.TabsBean; getTabs returns that
 * list itself, so edits to the list change this bean.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class RecommendToolsEntity {
    private String navId;
    private List<NavigationCommunityEntity.TabsBean> tabs;

    public String getNavId() {
        return navId;
    }

    public void setNavId(String navId) {
        this.navId = navId;
    }

    public List<NavigationCommunityEntity.TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<NavigationCommunityEntity.TabsBean> tabs) {
        this.tabs = tabs;
    }

}
