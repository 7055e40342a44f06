/*
 * Carries who applied (userId, userName), a type tag and the RecruitBriefBean being applied to, as
 * fields with plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class ApplyBriefBean {
    private String userId;
    private String userName;
    // set to "recruit_brief_with_operation" before the bean is sent as a custom IM message
    private String type;
    /**
     * Null until set; the getter hands back this same RecruitBriefBean object, so changes made to
     * it show in this bean.
     */
    private RecruitBriefBean briefData;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RecruitBriefBean getBriefData() {
        return briefData;
    }

    public void setBriefData(RecruitBriefBean briefData) {
        this.briefData = briefData;
    }

}
