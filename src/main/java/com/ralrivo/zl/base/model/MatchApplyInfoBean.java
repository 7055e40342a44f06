/*
 * Holds two lists for a match application. The first lists users with missing information, each
 * with a comma-separated lack_info string. The second lists users under repeat_apply_user_info,
 * with only a name and an avatar.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchApplyInfoBean {
    /**
     * Either list is null until set, which is a different state from an empty list.
     */
    private List<UserLackInfoBean> user_lack_info;
    private List<RepeatApplyUserInfoBean> repeat_apply_user_info;

    public List<UserLackInfoBean> getUser_lack_info() {
        return user_lack_info;
    }

    public void setUser_lack_info(List<UserLackInfoBean> user_lack_info) {
        this.user_lack_info = user_lack_info;
    }

    public List<RepeatApplyUserInfoBean> getRepeat_apply_user_info() {
        return repeat_apply_user_info;
    }

    public void setRepeat_apply_user_info(List<RepeatApplyUserInfoBean> repeat_apply_user_info) {
        this.repeat_apply_user_info = repeat_apply_user_info;
    }

    public static class UserLackInfoBean {
        private String name;
        private String avatar;
        // comma-separated keys of LackInfo
        private String lack_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns the raw string; splitting it on commas, for example "mobile,qq" into "mobile"
         * and "qq", is left to the caller.
         */
        public String getLack_info() {
            return lack_info;
        }

        public void setLack_info(String lack_info) {
            this.lack_info = lack_info;
        }

    }

    /**
     * Same name and avatar shape as UserLackInfoBean, but without lack_info.
     */
    public static class RepeatApplyUserInfoBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }
}
