/*
 * Holds region_id and post_id as Strings. ParamsBean instead names its field posts_id and accepts
 * post_id only as an alternate JSON key.
 */
package com.ralrivo.zl.base.model;

public class RulePostIdBean {

    private String region_id;
    private String post_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
