package com.ralrivo.zl.component.tab.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title, its icons (0 = none) and a free type value.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    String getType();
}
