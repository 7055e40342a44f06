/*
 * Holds one user's linked-account state: for each of twelve services, a Boolean bind flag paired
 * with a nickname string, plus the user id and a steam_trade_offer string. Every accessor reads or
 * writes its field directly with no checks. Nothing ties a flag to its nickname, so setting a flag
 * to false leaves the old nickname in place.
 */
package com.ralrivo.zl.base.model;

/**
 * Describe: 帐号绑定的JavaBean
 */
public class AccountBindBean {

    /**
     * Key of the user these bindings belong to; it is set independently of every other field, so a
     * bean can carry flags with no user_id.
     */
    private String user_id;
    /**
     * Bind flags are Boolean wrappers, so each has three states: true, false, or null when never
     * set; unboxing a null one in an if or into a boolean throws NullPointerException.
     */
    private Boolean is_steam_bind;
    private Boolean is_qq_bind;
    private Boolean is_weixin_bind;
    private Boolean is_weibo_bind;
    private Boolean is_facebook_bind;
    private Boolean is_twitter_bind;
    private Boolean is_instagram_bind;
    private Boolean is_clashroyale_bind;
    private Boolean is_brawlstar_bind;
    private Boolean is_battlenet_bind;
    private Boolean is_wepop_qq_bind;
    private Boolean is_wepop_wechat_bind;
    /**
     * Nicknames mirror the flags one-for-one by prefix, from steam to wepop_wechat; each may be
     * null even when its flag is true.
     */
    private String steam_nickname;
    private String qq_nickname;
    private String weixin_nickname;
    private String weibo_nickname;
    private String facebook_nickname;
    private String twitter_nickname;
    private String instagram_nickname;
    private String clashroyale_nickname;
    private String brawlstar_nickname;
    private String battlenet_nickname;
    private String wepop_qq_nickname;
    private String wepop_wechat_nickname;
    /**
     * Has no matching bind flag or nickname; it is stored and returned as given.
     */
    private String steam_trade_offer;

    /**
     * The brawlstar pair is declared among the other flags but its accessors come first; order
     * carries no meaning, and each accessor touches only its own field.
     */
    public Boolean getIs_brawlstar_bind() {
        return is_brawlstar_bind;
    }

    public void setIs_brawlstar_bind(Boolean is_brawlstar_bind) {
        this.is_brawlstar_bind = is_brawlstar_bind;
    }

    public String getBrawlstar_nickname() {
        return brawlstar_nickname;
    }

    public void setBrawlstar_nickname(String brawlstar_nickname) {
        this.brawlstar_nickname = brawlstar_nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the wrapper itself, possibly null; compare with Boolean.TRUE.equals(...) to treat
     * unset as not bound.
     */
    public Boolean getIs_steam_bind() {
        return is_steam_bind;
    }

    public void setIs_steam_bind(Boolean is_steam_bind) {
        this.is_steam_bind = is_steam_bind;
    }

    public Boolean getIs_qq_bind() {
        return is_qq_bind;
    }

    public void setIs_qq_bind(Boolean is_qq_bind) {
        this.is_qq_bind = is_qq_bind;
    }

    public Boolean getIs_weixin_bind() {
        return is_weixin_bind;
    }

    public void setIs_weixin_bind(Boolean is_weixin_bind) {
        this.is_weixin_bind = is_weixin_bind;
    }

    public Boolean getIs_weibo_bind() {
        return is_weibo_bind;
    }

    public void setIs_weibo_bind(Boolean is_weibo_bind) {
        this.is_weibo_bind = is_weibo_bind;
    }

    public Boolean getIs_facebook_bind() {
        return is_facebook_bind;
    }

    public void setIs_facebook_bind(Boolean is_facebook_bind) {
        this.is_facebook_bind = is_facebook_bind;
    }

    public Boolean getIs_twitter_bind() {
        return is_twitter_bind;
    }

    public void setIs_twitter_bind(Boolean is_twitter_bind) {
        this.is_twitter_bind = is_twitter_bind;
    }

    public Boolean getIs_instagram_bind() {
        return is_instagram_bind;
    }

    public void setIs_instagram_bind(Boolean is_instagram_bind) {
        this.is_instagram_bind = is_instagram_bind;
    }

    public Boolean getIs_clashroyale_bind() {
        return is_clashroyale_bind;
    }

    public void setIs_clashroyale_bind(Boolean is_clashroyale_bind) {
        this.is_clashroyale_bind = is_clashroyale_bind;
    }

    public Boolean getIs_battlenet_bind() {
        return is_battlenet_bind;
    }

    public void setIs_battlenet_bind(Boolean is_battlenet_bind) {
        this.is_battlenet_bind = is_battlenet_bind;
    }

    /**
     * The wepop_qq and wepop_wechat flags are separate from is_qq_bind and is_weixin_bind; setting
     * one never changes the other.
     */
    public Boolean getIs_wepop_qq_bind() {
        return is_wepop_qq_bind;
    }

    public void setIs_wepop_qq_bind(Boolean is_wepop_qq_bind) {
        this.is_wepop_qq_bind = is_wepop_qq_bind;
    }

    public Boolean getIs_wepop_wechat_bind() {
        return is_wepop_wechat_bind;
    }

    public void setIs_wepop_wechat_bind(Boolean is_wepop_wechat_bind) {
        this.is_wepop_wechat_bind = is_wepop_wechat_bind;
    }

    /**
     * Returns whatever string was last set, with no trimming or default, so an empty nickname and
     * a missing one (null) stay distinct.
     */
    public String getSteam_nickname() {
        return steam_nickname;
    }

    public void setSteam_nickname(String steam_nickname) {
        this.steam_nickname = steam_nickname;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public String getWeixin_nickname() {
        return weixin_nickname;
    }

    public void setWeixin_nickname(String weixin_nickname) {
        this.weixin_nickname = weixin_nickname;
    }

    public String getWeibo_nickname() {
        return weibo_nickname;
    }

    public void setWeibo_nickname(String weibo_nickname) {
        this.weibo_nickname = weibo_nickname;
    }

    public String getFacebook_nickname() {
        return facebook_nickname;
    }

    public void setFacebook_nickname(String facebook_nickname) {
        this.facebook_nickname = facebook_nickname;
    }

    public String getTwitter_nickname() {
        return twitter_nickname;
    }

    public void setTwitter_nickname(String twitter_nickname) {
        this.twitter_nickname = twitter_nickname;
    }

    public String getInstagram_nickname() {
        return instagram_nickname;
    }

    public void setInstagram_nickname(String instagram_nickname) {
        this.instagram_nickname = instagram_nickname;
    }

    public String getClashroyale_nickname() {
        return clashroyale_nickname;
    }

    public void setClashroyale_nickname(String clashroyale_nickname) {
        this.clashroyale_nickname = clashroyale_nickname;
    }

    public String getBattlenet_nickname() {
        return battlenet_nickname;
    }

    public void setBattlenet_nickname(String battlenet_nickname) {
        this.battlenet_nickname = battlenet_nickname;
    }

    /**
     * Only accessor pair for steam_trade_offer; the value is passed through untouched.
     */
    public String getSteam_trade_offer() {
        return steam_trade_offer;
    }

    public void setSteam_trade_offer(String steam_trade_offer) {
        this.steam_trade_offer = steam_trade_offer;
    }

    public String getWepop_qq_nickname() {
        return wepop_qq_nickname;
    }

    public void setWepop_qq_nickname(String wepop_qq_nickname) {
        this.wepop_qq_nickname = wepop_qq_nickname;
    }

    /**
     * Last accessor pair; adding a service means a new flag, a new nickname and both accessor
     * pairs, written by hand like the ones above.
     */
    public String getWepop_wechat_nickname() {
        return wepop_wechat_nickname;
    }

    public void setWepop_wechat_nickname(String wepop_wechat_nickname) {
        this.wepop_wechat_nickname = wepop_wechat_nickname;
    }
}
