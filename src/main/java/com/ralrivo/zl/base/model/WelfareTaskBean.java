/*
 * Plain holder for one welfare task: a code, name, description, icon, button label and a LinkBean.
 * It has no logic, and every field is null until set.
 */
package com.ralrivo.zl.base.model;

public class WelfareTaskBean {
    /**
     * Stored as given. Nothing here checks it for uniqueness or format.
     */
    private String task_code;
    private String task_name;
    private String task_desc;
    private String task_icon;
    private String task_btn_name;
    /**
     * A nested LinkBean object, null when unset. Callers reading it need a null check.
     */
    private LinkBean task_link;

    public String getTask_code() {
        return task_code;
    }

    public void setTask_code(String task_code) {
        this.task_code = task_code;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_icon() {
        return task_icon;
    }

    public void setTask_icon(String task_icon) {
        this.task_icon = task_icon;
    }

    public String getTask_btn_name() {
        return task_btn_name;
    }

    public void setTask_btn_name(String task_btn_name) {
        this.task_btn_name = task_btn_name;
    }

    public LinkBean getTask_link() {
        return task_link;
    }

    public void setTask_link(LinkBean task_link) {
        this.task_link = task_link;
    }

}
