/*
 * Holds a list of image URLs and one selected URL. Nothing checks that the selected one is in the
 * list or that either is non-null.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class WebImageBean {
    private String selectedUrl;
    private List<String> urls;

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

}
