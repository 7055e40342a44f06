/*
 * Holds a status string, a nullable recommendation flag and a list of CommunityListItemBean, each
 * exposed through plain pass-through accessors.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityFollowListEntity {

    private String status;
    /**
     * Boxed Boolean, so it stays null when never set; unboxing the getter's result in a condition
     * would then throw.
     */
    private Boolean need_recommend;
    private List<CommunityListItemBean> list;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getNeed_recommend() {
        return need_recommend;
    }

    public void setNeed_recommend(Boolean need_recommend) {
        this.need_recommend = need_recommend;
    }


    public List<CommunityListItemBean> getList() {
        return list;
    }

    public void setList(List<CommunityListItemBean> list) {
        this.list = list;
    }
}
