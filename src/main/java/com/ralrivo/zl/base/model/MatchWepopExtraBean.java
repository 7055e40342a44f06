/*
 * Holds the is_wepop_bind and is_first_time_to_match flags, the wepop_nickname string and a nested
 * ContactBean. The outer bean only stores values. ContactBean is a flat set of strings with
 * getters and setters. Neither class validates input, so every field keeps whatever was last
 * assigned, and objects stay null until they are set.
 */
package com.ralrivo.zl.base.model;

public class MatchWepopExtraBean {

    private boolean is_wepop_bind;
    private boolean is_first_time_to_match;
    private String wepop_nickname;
    /**
     * Null until setContact is called, so callers reading contact details must check it first.
     */
    private ContactBean contact;

    /**
     * Both boolean flags are read through getIs_ methods rather than the isIs_ form used by
     * PlayerInfoBean in MatchStatusBean.
     */
    public boolean getIs_wepop_bind() {
        return is_wepop_bind;
    }

    public void setIs_wepop_bind(boolean is_wepop_bind) {
        this.is_wepop_bind = is_wepop_bind;
    }

    public boolean getIs_first_time_to_match() {
        return is_first_time_to_match;
    }

    public void setIs_first_time_to_match(boolean is_first_time_to_match) {
        this.is_first_time_to_match = is_first_time_to_match;
    }

    public String getWepop_nickname() {
        return wepop_nickname;
    }

    public void setWepop_nickname(String wepop_nickname) {
        this.wepop_nickname = wepop_nickname;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    /**
     * Six independent string fields. official_qq_key and official_qq_key_android are stored
     * separately, and no method here chooses between them.
     */
    public static class ContactBean {

        private String official_qq;
        private String official_yy;
        private String official_qq_key;
        private String official_qq_key_android;
        private String manager_qq;
        private String email;

        public String getOfficial_qq() {
            return official_qq;
        }

        public void setOfficial_qq(String official_qq) {
            this.official_qq = official_qq;
        }

        public String getOfficial_yy() {
            return official_yy;
        }

        public void setOfficial_yy(String official_yy) {
            this.official_yy = official_yy;
        }

        public String getOfficial_qq_key() {
            return official_qq_key;
        }

        public void setOfficial_qq_key(String official_qq_key) {
            this.official_qq_key = official_qq_key;
        }

        public String getOfficial_qq_key_android() {
            return official_qq_key_android;
        }

        public void setOfficial_qq_key_android(String official_qq_key_android) {
            this.official_qq_key_android = official_qq_key_android;
        }

        public String getManager_qq() {
            return manager_qq;
        }

        public void setManager_qq(String manager_qq) {
            this.manager_qq = manager_qq;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
