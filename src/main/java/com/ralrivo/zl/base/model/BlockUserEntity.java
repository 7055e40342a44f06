/*
 * Wraps one list of BlockUserBean entries; the getter returns the stored list itself, which is
 * null until set.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class BlockUserEntity {

    private List<BlockUserBean> blocked_users;

    public List<BlockUserBean> getBlocked_users() {
        return blocked_users;
    }

    public void setBlocked_users(List<BlockUserBean> blocked_users) {
        this.blocked_users = blocked_users;
    }

}
