/*
 * Carries the data for watching one match: watch_url as a plain string, match_started_time, and a
 * player info object for each of the two sides. The left and right sides are separate nested
 * classes with the same five string fields, so each side is reached through its own getter and
 * type.
 */
package com.ralrivo.zl.base.model;

public class MatchSpectatorsBean {

    private String watch_url;
    /**
     * A long with no unit fixed here, and 0 when absent.
     */
    private long match_started_time;
    /**
     * Either side may be null when the data lacks it, so check each object before reading its
     * fields.
     */
    private LeftPlayerInfoBean left_player_info;
    private RightPlayerInfoBean right_player_info;

    public LeftPlayerInfoBean getLeft_player_info() {
        return left_player_info;
    }

    public void setLeft_player_info(LeftPlayerInfoBean left_player_info) {
        this.left_player_info = left_player_info;
    }

    public RightPlayerInfoBean getRight_player_info() {
        return right_player_info;
    }

    public void setRight_player_info(RightPlayerInfoBean right_player_info) {
        this.right_player_info = right_player_info;
    }

    public long getMatch_started_time() {
        return match_started_time;
    }

    public void setMatch_started_time(long match_started_time) {
        this.match_started_time = match_started_time;
    }

    public String getWatch_url() {
        return watch_url;
    }

    public void setWatch_url(String watch_url) {
        this.watch_url = watch_url;
    }

    /**
     * LeftPlayerInfoBean and RightPlayerInfoBean are distinct types with identical fields. One
     * cannot be passed where the other is expected, and a field added to one is not present on the
     * other.
     */
    public static class LeftPlayerInfoBean {
        /**
         * Two name-and-logo sets with different prefixes, cr_ and va_, stored side by side. Either
         * set can be null independently of the other.
         */
        private String cr_nickname;
        private String cr_clan_name;
        private String cr_clan_logo;
        private String va_user_logo;
        private String va_nickname;

        public String getVa_nickname() {
            return va_nickname;
        }

        public void setVa_nickname(String va_nickname) {
            this.va_nickname = va_nickname;
        }

        public String getVa_user_logo() {
            return va_user_logo;
        }

        public void setVa_user_logo(String va_user_logo) {
            this.va_user_logo = va_user_logo;
        }

        public String getCr_nickname() {
            return cr_nickname;
        }

        public void setCr_nickname(String cr_nickname) {
            this.cr_nickname = cr_nickname;
        }

        public String getCr_clan_name() {
            return cr_clan_name;
        }

        public void setCr_clan_name(String cr_clan_name) {
            this.cr_clan_name = cr_clan_name;
        }

        public String getCr_clan_logo() {
            return cr_clan_logo;
        }

        public void setCr_clan_logo(String cr_clan_logo) {
            this.cr_clan_logo = cr_clan_logo;
        }
    }

    /**
     * Same five fields as LeftPlayerInfoBean, declared separately, so edits to one class need to
     * be repeated in the other.
     */
    public static class RightPlayerInfoBean {
        private String cr_nickname;
        private String cr_clan_name;
        private String cr_clan_logo;
        private String va_user_logo;
        private String va_nickname;

        public String getVa_nickname() {
            return va_nickname;
        }

        public void setVa_nickname(String va_nickname) {
            this.va_nickname = va_nickname;
        }

        public String getVa_user_logo() {
            return va_user_logo;
        }

        public void setVa_user_logo(String va_user_logo) {
            this.va_user_logo = va_user_logo;
        }

        public String getCr_nickname() {
            return cr_nickname;
        }

        public void setCr_nickname(String cr_nickname) {
            this.cr_nickname = cr_nickname;
        }

        public String getCr_clan_name() {
            return cr_clan_name;
        }

        public void setCr_clan_name(String cr_clan_name) {
            this.cr_clan_name = cr_clan_name;
        }

        public String getCr_clan_logo() {
            return cr_clan_logo;
        }

        public void setCr_clan_logo(String cr_clan_logo) {
            this.cr_clan_logo = cr_clan_logo;
        }
    }
}
