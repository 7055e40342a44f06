/*
 * Describes one report in a report list: ids and names of the reported target and the reporter,
 * the reason type and text, a creation time already formatted as text, a handling status and
 * handler name, and a list of HandlePlanBean steps. Every value is plain data with a getter and
 * setter and no logic, so any meaning of the numeric codes lives in the code that reads them.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MsgReportListBean {
    /**
     * All ids are kept as Strings, so they must be compared with equals, not ==.
     */
    private String report_id;
    // 1 user, 2 post, 3 comment
    private int type;
    /**
     * state, reasons_type and handle_status are bare int codes with no range check; each is 0
     * until set.
     */
    private int state;
    private String region_id;
    /**
     * post_id and reported_comment_id are held apart from reported_id; the class never checks them
     * against type, so any of them can be null for any type.
     */
    private String post_id;
    private String reported_id;
    private String reported_name;
    private String reported_comment_id;
    // floor of the reported comment
    private int reported_comment_height;
    private String reporter_id;
    private String reporter_name;
    private String reporter_avatar;
    private int reasons_type;
    private String reasons_content;
    /**
     * Held as display text, not a timestamp, so it cannot be sorted or compared as a date without
     * parsing.
     */
    private String human_created_at;
    private int handle_status;
    private String handler_name;
    /**
     * List of handling steps; getHandle_plan returns this same list, so edits made through it
     * change the bean, and it is null until set.
     */
    private List<HandlePlanBean> handle_plan;

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getReported_id() {
        return reported_id;
    }

    public void setReported_id(String reported_id) {
        this.reported_id = reported_id;
    }

    public String getReported_name() {
        return reported_name;
    }

    public void setReported_name(String reported_name) {
        this.reported_name = reported_name;
    }

    public String getReported_comment_id() {
        return reported_comment_id;
    }

    public void setReported_comment_id(String reported_comment_id) {
        this.reported_comment_id = reported_comment_id;
    }

    public int getReported_comment_height() {
        return reported_comment_height;
    }

    public void setReported_comment_height(int reported_comment_height) {
        this.reported_comment_height = reported_comment_height;
    }

    public String getReporter_id() {
        return reporter_id;
    }

    public void setReporter_id(String reporter_id) {
        this.reporter_id = reporter_id;
    }

    public String getReporter_name() {
        return reporter_name;
    }

    public void setReporter_name(String reporter_name) {
        this.reporter_name = reporter_name;
    }

    public String getReporter_avatar() {
        return reporter_avatar;
    }

    public void setReporter_avatar(String reporter_avatar) {
        this.reporter_avatar = reporter_avatar;
    }

    public int getReasons_type() {
        return reasons_type;
    }

    public void setReasons_type(int reasons_type) {
        this.reasons_type = reasons_type;
    }

    public String getReasons_content() {
        return reasons_content;
    }

    public void setReasons_content(String reasons_content) {
        this.reasons_content = reasons_content;
    }

    public String getHuman_created_at() {
        return human_created_at;
    }

    public void setHuman_created_at(String human_created_at) {
        this.human_created_at = human_created_at;
    }

    public int getHandle_status() {
        return handle_status;
    }

    public void setHandle_status(int handle_status) {
        this.handle_status = handle_status;
    }

    public String getHandler_name() {
        return handler_name;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    public List<HandlePlanBean> getHandle_plan() {
        return handle_plan;
    }

    public void setHandle_plan(List<HandlePlanBean> handle_plan) {
        this.handle_plan = handle_plan;
    }

    /**
     * One handling step: a status code, the handler's name and the time as text; like the outer
     * class it has no logic.
     */
    public static class HandlePlanBean {
        private int handler_status;
        private String handler_name;
        /**
         * handler_time is a String, so ordering steps by time needs parsing first.
         */
        private String handler_time;

        public int getHandler_status() {
            return handler_status;
        }

        public void setHandler_status(int handler_status) {
            this.handler_status = handler_status;
        }

        public String getHandler_name() {
            return handler_name;
        }

        public void setHandler_name(String handler_name) {
            this.handler_name = handler_name;
        }

        public String getHandler_time() {
            return handler_time;
        }

        public void setHandler_time(String handler_time) {
            this.handler_time = handler_time;
        }

    }
}
