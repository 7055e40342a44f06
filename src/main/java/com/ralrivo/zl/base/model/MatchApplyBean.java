/*
 * Describes one application entry: id, logo and name strings, an int apply_status and a list of
 * strings in not_bind_info. No method here converts or validates anything, so an unset
 * apply_status reads as 0 and an unset list as null.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchApplyBean {

    private String matcher_id;
    private String matcher_logo;
    private String matcher_name;
    private int apply_status;
    private List<String> not_bind_info;

    public String getMatcher_id() {
        return matcher_id;
    }

    public void setMatcher_id(String matcher_id) {
        this.matcher_id = matcher_id;
    }

    public String getMatcher_logo() {
        return matcher_logo;
    }

    public void setMatcher_logo(String matcher_logo) {
        this.matcher_logo = matcher_logo;
    }

    public String getMatcher_name() {
        return matcher_name;
    }

    public void setMatcher_name(String matcher_name) {
        this.matcher_name = matcher_name;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    /**
     * Hands back the stored list itself, not a copy, so callers that modify it change this bean;
     * it can be null.
     */
    public List<String> getNot_bind_info() {
        return not_bind_info;
    }

    public void setNot_bind_info(List<String> not_bind_info) {
        this.not_bind_info = not_bind_info;
    }
}
