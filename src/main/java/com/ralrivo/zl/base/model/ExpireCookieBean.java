/*
 * Holds one cookie entry as a key, a value and an end time, all strings. The end time is stored
 * unparsed, so any expiry check must parse it first.
 */
package com.ralrivo.zl.base.model;

public class ExpireCookieBean {
    private String key;
    private String value;
    private String endTime;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
