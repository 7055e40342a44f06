/*
 * Holds one community tool entry as a title, an icon string and a LinkBean, all exposed through
 * plain getters and setters and null until set.
 */
package com.ralrivo.zl.base.model;

public class CommunityToolsListBean {
    private String title;
    private String icon;
    private LinkBean link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

}
