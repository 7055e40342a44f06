/*
 * List entry for a multi-type adapter: implementing MultiItemEntity lets the com.chad.library
 * adapter call getItemType to pick the layout for each item, while path, url and filename carry
 * the item's data.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {
    private int itemType;
    private String path;
    private String url;
    // name of the uploaded file
    private String filename;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * The only constructor takes the item type, so every instance starts with one; the other
     * fields stay null until set.
     */
    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }
}
