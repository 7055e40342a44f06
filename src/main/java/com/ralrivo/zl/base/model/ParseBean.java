package com.ralrivo.zl.base.model;

/**
 * A link parsed by CommunityApi.parseUrl (and listed in VideoUrlBean.parse): the page's address,
 * title and cover image, and the site it comes from.
 */
public class ParseBean {
    private String url;
    private String title;
    private String thumb;
    private String source_site;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSource_site() {
        return source_site;
    }

    public void setSource_site(String source_site) {
        this.source_site = source_site;
    }
}
