/*
 * Plain holder of a tab's title, icons and type, returned through the CustomTabEntity getters; the
 * fields are public and can be changed after construction.
 */
package com.ralrivo.zl.component.tab.entity;

import com.ralrivo.zl.component.tab.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;
    public String type;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title) {
        this.title = title;
    }

    /**
     * Icons stay 0 here and in the title-only constructor; type stays null unless this constructor
     * is used.
     */
    public TabEntity(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public String getType() {
        return type;
    }
}
