/*
 * Wraps one list of CommunityRecFollowBean rows, returned and stored by reference.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityRecordFollowListEntity {
    private List<CommunityRecFollowBean> list;

    public List<CommunityRecFollowBean> getList() {
        return list;
    }

    public void setList(List<CommunityRecFollowBean> list) {
        this.list = list;
    }
}
