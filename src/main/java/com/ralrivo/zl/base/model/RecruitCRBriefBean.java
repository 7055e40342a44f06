/*
 * Wraps a RecruitCRDataBean in data under a type string. type is text, so compare it with equals;
 * both fields are null until set.
 */
package com.ralrivo.zl.base.model;

public class RecruitCRBriefBean {
    // "royal_resume_with_operation"
    private String type;
    private RecruitCRDataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RecruitCRDataBean getData() {
        return data;
    }

    public void setData(RecruitCRDataBean data) {
        this.data = data;
    }

}
