/*
 * Holds the fields of one notification payload. These are a type code compared against the four
 * TYPE_ constants, display text, several ids, and two nested holders: LinkBean in distribution and
 * ParamArrBean in param_arr. Objects are filled through setters and read through getters, and no
 * field is checked against another. Only getTitle and getText substitute a value for null.
 */
package com.ralrivo.zl.base.model;

public class GeTuiBean {

    /**
     * 比赛
     */
    public final static int TYPE_MATCH = 1;
    /**
     * 锦标赛
     */
    public final static int TYPE_TOURNAMENT = 2;
    /**
     * 消息
     */
    public final static int TYPE_MESSAGE = 3;
    /**
     * 联赛
     */
    public final static int TYPE_LEAGUE = 4;

    /**
     * Defaults to 0 when never set, which matches none of the TYPE_ constants (1 to 4), so code
     * that branches on it must handle an unknown value.
     */
    private int type;
    private String url_match_room;
    private String match_id;
    private boolean locate_to_matches;//是否定位到已报名的赛事 false=否 true=是
    private String league_id;//联赛id
    /**
     * Reuses the Parcelable LinkBean, so this part of the payload can be written to a Parcel on
     * its own even though GeTuiBean itself is not Parcelable.
     */
    private LinkBean distribution;
    private int webviewType;
    private String title;
    private String en_title;
    private String text;
    private int badge;
    /**
     * An int, unlike the other ids here, which are Strings; an unset value reads as 0 rather than
     * null.
     */
    private int game_id;
    private String team_id;
    private String plan_id;
    private String tournament_id;
    private ParamArrBean param_arr;//跳转link参数

    public LinkBean getDistribution() {
        return distribution;
    }

    public void setDistribution(LinkBean distribution) {
        this.distribution = distribution;
    }

    public int getWebviewType() {
        return webviewType;
    }

    public void setWebviewType(int webviewType) {
        this.webviewType = webviewType;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public boolean isLocate_to_matches() {
        return locate_to_matches;
    }

    public void setLocate_to_matches(boolean locate_to_matches) {
        this.locate_to_matches = locate_to_matches;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    /**
     * Returns the stored nested object itself, so changes made through it are seen by this bean;
     * it is null until set.
     */
    public ParamArrBean getParam_arr() {
        return param_arr;
    }

    public void setParam_arr(ParamArrBean param_arr) {
        this.param_arr = param_arr;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Never returns null: a missing title becomes the empty string, so callers can display it
     * without a null check, while the setter still accepts null.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same rule as getTitle: null text is reported as the empty string.
     */
    public String getText() {
        if (text == null) {
            return "";
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getUrl_match_room() {
        return url_match_room;
    }

    public void setUrl_match_room(String url_match_room) {
        this.url_match_room = url_match_room;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    /**
     * Three string ids carried in param_arr; each stays null unless set, as nothing supplies
     * defaults.
     */
    public static class ParamArrBean {

        private String link_uid;
        private String league_id;
        private String schedule_id;

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public String getLink_uid() {
            return link_uid;
        }

        public void setLink_uid(String link_uid) {
            this.link_uid = link_uid;
        }
    }
}
