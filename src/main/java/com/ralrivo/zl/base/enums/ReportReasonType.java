/*
 * Pairs each report reason with an int code and a label; getName(int) finds the label by code.
 */
package com.ralrivo.zl.base.enums;

/**
 * describe: 举报原因类别
 */
public enum ReportReasonType {

    /**
     * 举报类型
     */
    ALL(1,"所有"),
    /**
     * Constants are not declared in code order, so ordinal() does not track type (LANG is ordinal
     * 1 but code 6); go through getType or getName.
     */
    LANG(6,"言语侮辱"),
    AD(3,"广告软文"),
    POLITICAL(5,"政治敏感"),
    WATER(4,"水贴"),
    PORNOGRAPHY(7,"淫秽色情"),
    WAR(8,"引战"),
    OTHER(2,"其他");

    private int type;
    private String name;

    ReportReasonType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static String getName(int index) {
        for (ReportReasonType reasonType : ReportReasonType.values()) {
            // Codes 1 to 8 each appear once; getName(4) gives WATER's label, and 0 or 9 give null.
            if (reasonType.getType() == index) {
                return reasonType.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
