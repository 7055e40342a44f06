/*
 * Holds a list of ranks entries. Each entry pairs a steam_ name and avatar with a nickname and
 * avatar, plus an is_user_exist flag; getRanks returns the stored list itself.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class SteamFriendEntity {
    private List<RanksBean> ranks;

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    /**
     * RanksBean's two name fields and two avatar fields are independent strings, and none falls
     * back to another when null.
     */
    public static class RanksBean {
        private String steam_name;
        private String steam_avatar;
        private String nickname;
        private String avatar;
        /**
         * is_user_exist defaults to false when unset, the same as an explicit false.
         */
        private boolean is_user_exist;

        public String getSteam_name() {
            return steam_name;
        }

        public void setSteam_name(String steam_name) {
            this.steam_name = steam_name;
        }

        public String getSteam_avatar() {
            return steam_avatar;
        }

        public void setSteam_avatar(String steam_avatar) {
            this.steam_avatar = steam_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean getIs_user_exist() {
            return is_user_exist;
        }

        public void setIs_user_exist(boolean is_user_exist) {
            this.is_user_exist = is_user_exist;
        }

    }
}
