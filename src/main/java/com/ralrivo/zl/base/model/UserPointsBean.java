/*
 * Plain holder for nine balance and points values, every one stored as a String with a matching
 * getter and setter. No conversion or validation happens here, so numeric use needs parsing by the
 * caller, and an unset value is null rather than zero.
 */
package com.ralrivo.zl.base.model;

public class UserPointsBean {
    private String cash;
    private String gold;
    /**
     * No relation among points, expire_points, permanent_points, cumulative_points and
     * expend_points is enforced; each one is stored independently.
     */
    private String points;
    private String expire_points;
    private String permanent_points;
    private String recent_cost;
    /**
     * recent_cost_time is also a String; this class fixes no format for it and passes it through
     * unchanged.
     */
    private String recent_cost_time;
    private String cumulative_points;
    private String expend_points;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getExpire_points() {
        return expire_points;
    }

    public void setExpire_points(String expire_points) {
        this.expire_points = expire_points;
    }

    public String getPermanent_points() {
        return permanent_points;
    }

    public void setPermanent_points(String permanent_points) {
        this.permanent_points = permanent_points;
    }

    public String getRecent_cost() {
        return recent_cost;
    }

    public void setRecent_cost(String recent_cost) {
        this.recent_cost = recent_cost;
    }

    public String getRecent_cost_time() {
        return recent_cost_time;
    }

    public void setRecent_cost_time(String recent_cost_time) {
        this.recent_cost_time = recent_cost_time;
    }

    public String getCumulative_points() {
        return cumulative_points;
    }

    public void setCumulative_points(String cumulative_points) {
        this.cumulative_points = cumulative_points;
    }

    public String getExpend_points() {
        return expend_points;
    }

    public void setExpend_points(String expend_points) {
        this.expend_points = expend_points;
    }
}
