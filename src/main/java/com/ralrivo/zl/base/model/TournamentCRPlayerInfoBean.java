/*
 * Holds one player's tournament card: tournament name, game icon, avatar and nickname, plus a
 * nested PlayerInfoBean with five account or contact strings.
 */
package com.ralrivo.zl.base.model;

public class TournamentCRPlayerInfoBean {
    private String tournament_name;
    private String game_icon;
    private String player_avatar;
    private String nickname;
    /**
     * Inside this file, PlayerInfoBean means the nested class below, which shadows the
     * package-level PlayerInfoBean with name and value. Code elsewhere reaches the nested one as
     * TournamentCRPlayerInfoBean.PlayerInfoBean.
     */
    private PlayerInfoBean player_info;

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getPlayer_avatar() {
        return player_avatar;
    }

    public void setPlayer_avatar(String player_avatar) {
        this.player_avatar = player_avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * getPlayer_info returns the stored nested object, so changes made through it show in this
     * bean.
     */
    public PlayerInfoBean getPlayer_info() {
        return player_info;
    }

    public void setPlayer_info(PlayerInfoBean player_info) {
        this.player_info = player_info;
    }

    /**
     * This class is static nested, so an instance needs no outer object. Its fields cr, mobile,
     * email, qq and wechat are independent strings, each null until set.
     */
    public static class PlayerInfoBean {
        private String cr;
        private String mobile;
        private String email;
        private String qq;
        private String wechat;

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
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

    }
}
