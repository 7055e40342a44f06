/*
 * Wraps the follow list rows; the list is null until set and returned without copying.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class FollowListEntity {
    private List<FollowListBean> list;

    public List<FollowListBean> getList() {
        return list;
    }

    public void setList(List<FollowListBean> list) {
        this.list = list;
    }

}
