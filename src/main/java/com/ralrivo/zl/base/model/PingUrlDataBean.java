/*
 * Holds a list of URL strings; getUrls returns the stored list itself, and it stays null until
 * set.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class PingUrlDataBean {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

}
