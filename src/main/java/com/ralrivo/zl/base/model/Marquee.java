/*
 * Holds one marquee title string, null until set.
 */
package com.ralrivo.zl.base.model;

public class Marquee {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
