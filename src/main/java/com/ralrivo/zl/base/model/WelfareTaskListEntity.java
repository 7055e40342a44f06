/*
 * Groups three separate lists of WelfareTaskBean. Each list is held and returned by reference, and
 * any of them is null until its setter is called.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * 任务列表
 */
public class WelfareTaskListEntity {

    /**
     * Nothing stops the same task object from appearing in more than one of these lists.
     */
    private List<WelfareTaskBean> header_tasks;
    private List<WelfareTaskBean> newbie_tasks;
    private List<WelfareTaskBean> daily_tasks;

    public List<WelfareTaskBean> getHeader_tasks() {
        return header_tasks;
    }

    public void setHeader_tasks(List<WelfareTaskBean> header_tasks) {
        this.header_tasks = header_tasks;
    }

    public List<WelfareTaskBean> getNewbie_tasks() {
        return newbie_tasks;
    }

    public void setNewbie_tasks(List<WelfareTaskBean> newbie_tasks) {
        this.newbie_tasks = newbie_tasks;
    }

    public List<WelfareTaskBean> getDaily_tasks() {
        return daily_tasks;
    }

    public void setDaily_tasks(List<WelfareTaskBean> daily_tasks) {
        this.daily_tasks = daily_tasks;
    }
}
