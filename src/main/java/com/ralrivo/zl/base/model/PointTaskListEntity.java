/*
 * Groups point tasks into two PointTaskBean lists, day_task and forever_task, and also holds
 * today_remaining_points. The accessors pass values through without copying or defaults.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class PointTaskListEntity {

    /**
     * The remaining points value is stored as a String, not a number, so any arithmetic on it
     * needs parsing first.
     */
    private String today_remaining_points;

    public String getToday_remaining_points() {
        return today_remaining_points;
    }

    public void setToday_remaining_points(String today_remaining_points) {
        this.today_remaining_points = today_remaining_points;
    }

    private List<PointTaskBean> day_task;
    private List<PointTaskBean> forever_task;

    public List<PointTaskBean> getDay_task() {
        return day_task;
    }

    public void setDay_task(List<PointTaskBean> day_task) {
        this.day_task = day_task;
    }

    public List<PointTaskBean> getForever_task() {
        return forever_task;
    }

    public void setForever_task(List<PointTaskBean> forever_task) {
        this.forever_task = forever_task;
    }
}
