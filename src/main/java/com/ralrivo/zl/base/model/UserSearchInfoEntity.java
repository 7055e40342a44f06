/*
 * Holds a user search result: a list of matched users plus a flag telling whether there were too
 * many matches.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class UserSearchInfoEntity {
    /**
     * It defaults to false and is independent of the list below. A true value can come with a
     * non-empty list.
     */
    private boolean user_info_too_much;
    /**
     * This is null until set; it may also be empty.
     */
    private List<UserInfoBean> user_info;

    public boolean isUser_info_too_much() {
        return user_info_too_much;
    }

    public void setUser_info_too_much(boolean user_info_too_much) {
        this.user_info_too_much = user_info_too_much;
    }

    public List<UserInfoBean> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<UserInfoBean> user_info) {
        this.user_info = user_info;
    }

    /**
     * Four strings for one matched user, with no checks on any of them.
     */
    public static class UserInfoBean {
        private String id;
        private String name;
        private String cr_name;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCr_name() {
            return cr_name;
        }

        public void setCr_name(String cr_name) {
            this.cr_name = cr_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }
}
