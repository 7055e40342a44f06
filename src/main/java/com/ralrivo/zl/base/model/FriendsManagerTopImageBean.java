/*
 * Wraps a single image_url string, null until set, with plain accessors.
 */
package com.ralrivo.zl.base.model;

public class FriendsManagerTopImageBean {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
