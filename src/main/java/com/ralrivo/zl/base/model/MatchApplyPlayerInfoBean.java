/*
 * Gathers what an application form shows about a player: the competition name, game icon, the
 * user's avatar and nickname, a warband, and the player's contact and game account details. The
 * two nested beans group the warband fields and the account fields. The outer bean only holds
 * references to them, so either one is null until set.
 */
package com.ralrivo.zl.base.model;

public class MatchApplyPlayerInfoBean {
    private String competition_name;
    /**
     * game_icon and user_avatar are image strings stored as given.
     */
    private String game_icon;
    private String user_avatar;
    private String user_nick_name;
    private LeaderWarbandBean leader_warband;
    private CompetitionPlayerInfoBean competition_player_info;

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public LeaderWarbandBean getLeader_warband() {
        return leader_warband;
    }

    public void setLeader_warband(LeaderWarbandBean leader_warband) {
        this.leader_warband = leader_warband;
    }

    /**
     * Returns the nested bean by reference, so setting its fields changes this bean's contents
     * too.
     */
    public CompetitionPlayerInfoBean getCompetition_player_info() {
        return competition_player_info;
    }

    public void setCompetition_player_info(CompetitionPlayerInfoBean competition_player_info) {
        // Passing null removes the whole account block at once.
        this.competition_player_info = competition_player_info;
    }

    /**
     * Warband summary as id, name and logo strings.
     */
    public static class LeaderWarbandBean {
        private String id;
        private String name;
        private String logo;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

    }

    /**
     * Player account and contact details with one string per field; any field that was never set
     * stays null.
     */
    public static class CompetitionPlayerInfoBean {
        /**
         * Game-side identifiers: clashroyale_tag, bs_id and steam_id are plain strings with no
         * format check.
         */
        private String clashroyale_tag;
        /**
         * Nicknames tied to the wepop wechat and qq accounts, kept apart from the wechat and qq
         * fields below.
         */
        private String wepop_wechat_nickname;
        private String wepop_qq_nickname;
        private String bs_id;
        /**
         * Contact fields held as text, so a mobile number keeps any leading zeros or plus sign
         * exactly as given.
         */
        private String mobile;
        private String email;
        private String qq;
        private String wechat;
        private String steam_id;

        public String getClashroyale_tag() {
            return clashroyale_tag;
        }

        public void setClashroyale_tag(String clashroyale_tag) {
            this.clashroyale_tag = clashroyale_tag;
        }

        public String getWepop_wechat_nickname() {
            return wepop_wechat_nickname;
        }

        public void setWepop_wechat_nickname(String wepop_wechat_nickname) {
            this.wepop_wechat_nickname = wepop_wechat_nickname;
        }

        public String getWepop_qq_nickname() {
            return wepop_qq_nickname;
        }

        public void setWepop_qq_nickname(String wepop_qq_nickname) {
            this.wepop_qq_nickname = wepop_qq_nickname;
        }

        public String getBs_id() {
            return bs_id;
        }

        public void setBs_id(String bs_id) {
            this.bs_id = bs_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getSteam_id() {
            return steam_id;
        }

        public void setSteam_id(String steam_id) {
            this.steam_id = steam_id;
        }

    }
}
