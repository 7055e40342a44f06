/*
 * Carries four display settings for a header: a background color string, an alpha float, a theme
 * string and a flag read by isIs_native. Values are stored as given, with no range check on the
 * alpha and no format check on the color.
 */
package com.ralrivo.zl.base.model;

public class HeaderStatusBean {
    private String navi_bg_color;
    private float navi_alpha;
    private String theme;
    private boolean is_native;

    public String getNavi_bg_color() {
        return navi_bg_color;
    }

    public void setNavi_bg_color(String navi_bg_color) {
        this.navi_bg_color = navi_bg_color;
    }

    public float getNavi_alpha() {
        return navi_alpha;
    }

    public void setNavi_alpha(float navi_alpha) {
        this.navi_alpha = navi_alpha;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isIs_native() {
        return is_native;
    }

    public void setIs_native(boolean is_native) {
        this.is_native = is_native;
    }
}
