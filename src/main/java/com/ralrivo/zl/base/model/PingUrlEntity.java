package com.ralrivo.zl.base.model;

import java.util.List;

public class PingUrlEntity {
    // kept as JSON under "ping_url_list" and read back as PingUrlDataBean
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

}
