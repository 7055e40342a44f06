/*
 * Holds one matcher's id, logo and name, an integer apply status, and the list of identity items
 * not yet bound. The setters store references as given. apply_status is an unconstrained int that
 * defaults to 0.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class TournamentCRApplyBean {
    private String matcher_id;
    private String matcher_logo;
    private String matcher_name;
    private int apply_status;
    private List<String> not_bind_info;// 未绑定的身份信息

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
     * Returns the same list the setter stored, but typed as List<?>. Callers that need String
     * elements must cast each one.
     */
    public List<?> getNot_bind_info() {
        return not_bind_info;
    }

    public void setNot_bind_info(List<String> not_bind_info) {
        this.not_bind_info = not_bind_info;
    }
}
