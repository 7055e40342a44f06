/*
 * Describes one scheduled match in a list. It holds the day and start time, tournament, schedule
 * and game identifiers, the two TeamBean sides, the follow state, join and team review states, a
 * countdown and a room URL. It implements MultiItemEntity, whose getItemType the multi-type
 * adapter uses to choose a layout, and ISuspensionInterface, which supplies a tag built from day.
 * The item type comes from status, except that an empty day forces TYPE_CLOCK. TeamBean holds each
 * side's id, name, logo, score and flags.
 */
package com.ralrivo.zl.base.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralrivo.zl.base.utils.DateFormatUtils;
import com.ralrivo.zl.base.widgets.suspension.ISuspensionInterface;

import java.util.List;

public class MatchesBean implements ISuspensionInterface, MultiItemEntity {
    /**
     * Item types returned by getItemType. The first three equal the 0, 1 and 2 codes documented on
     * status, so a status value is used directly as the type.
     */
    public static final int TYPE_READY = 0;
    public static final int TYPE_LIVING = 1;
    public static final int TYPE_END = 2;
    /**
     * Returned only when day is null or empty, whatever status holds.
     */
    public static final int TYPE_CLOCK = 3;
    private String day;//"2018-06-10"
    private long start_time;//开始时间
    private String tournament_id;//赛事id
    private String tournament_name;//赛事名称
    private String schedule_id;//赛程id
    private String schedule_name;//赛程名称
    private String plan_id;//计划id
    private String game_id;//游戏id
    private String game_icon;//游戏logo图标
    private String round_match_type;//轮次
    private int status;//0：即将开始，1:正在直播，2：结束
    private boolean is_focus;//是否关注
    private TeamBean team_a;//队伍a
    private TeamBean team_b;//队伍b
    private int notify_before;//提前通知时间
    private long count_down;//倒计时时间
    /**
     * join_type and team_status are kept as plain ints; nothing in this class maps them to the
     * meanings given in their comments.
     */
    private int join_type;//是否可以参加赛事0参赛,1申请中,2弃权,3无参赛权力
    private String match_room_url;//比赛房间链接
    private boolean look_fighter;//看板是否击杀
    private List<String> lack_info;//信息缺失（客户端根据这个字段来拼接提示语）
    private int join_team_url;//跳转到添加队伍地址 ，0-跳到组队
    private int team_status;//战队审核状态（0：未通过，1；去看看，2：审核中，3：通过）
    private int player_status;//玩家竞赛状态
    private List<String> requires;//赋予权功能（0或者默认为无权限）
    private int win_matcher_id;//比赛该轮次我是否胜出（0否，1是）

    /**
     * Reads the same is_focus field as getIs_focus below, so both return identical values.
     */
    public boolean isIs_focus() {
        return is_focus;
    }

    public int getWin_matcher_id() {
        return win_matcher_id;
    }

    public void setWin_matcher_id(int win_matcher_id) {
        this.win_matcher_id = win_matcher_id;
    }

    public List<String> getRequires() {
        return requires;
    }

    public void setRequires(List<String> requires) {
        this.requires = requires;
    }

    public int getPlayer_status() {
        return player_status;
    }

    public void setPlayer_status(int player_status) {
        this.player_status = player_status;
    }

    public int getTeam_status() {
        return team_status;
    }

    public void setTeam_status(int team_status) {
        this.team_status = team_status;
    }

    public int getJoin_team_url() {
        return join_team_url;
    }

    public void setJoin_team_url(int join_team_url) {
        this.join_team_url = join_team_url;
    }

    public List<String> getLack_info() {
        return lack_info;
    }

    public void setLack_info(List<String> lack_info) {
        this.lack_info = lack_info;
    }

    public boolean isLook_fighter() {
        return look_fighter;
    }

    public void setLook_fighter(boolean look_fighter) {
        this.look_fighter = look_fighter;
    }

    public String getMatch_room_url() {
        return match_room_url;
    }

    public void setMatch_room_url(String match_room_url) {
        this.match_room_url = match_room_url;
    }

    public int getJoin_type() {
        return join_type;
    }

    public void setJoin_type(int join_type) {
        this.join_type = join_type;
    }

    public int getNotify_before() {
        return notify_before;
    }

    public void setNotify_before(int notify_before) {
        this.notify_before = notify_before;
    }

    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getRound_match_type() {
        return round_match_type;
    }

    public void setRound_match_type(String round_match_type) {
        this.round_match_type = round_match_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(boolean is_focus) {
        this.is_focus = is_focus;
    }

    public TeamBean getTeam_a() {
        return team_a;
    }

    public void setTeam_a(TeamBean team_a) {
        this.team_a = team_a;
    }

    public TeamBean getTeam_b() {
        return team_b;
    }

    public void setTeam_b(TeamBean team_b) {
        this.team_b = team_b;
    }

    @Override
    public String getSuspensionTag() {
        // The tag is exactly the string that DateFormatUtils.getDateAndWeek returns for day. That
        // helper also receives day when day is null or empty, as it is on a TYPE_CLOCK item.
        String text = DateFormatUtils.getDateAndWeek(day);
        return text;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty. For example, day "2018-06-10" with
        // status 1 gives 1 (TYPE_LIVING), while a null day with status 1 gives 3 (TYPE_CLOCK). A
        // status outside 0 to 2 is returned unchanged, so a status of 3 yields the same type as
        // TYPE_CLOCK.
        return TextUtils.isEmpty(day) ? TYPE_CLOCK : status;
    }

    @Override
    public boolean isShowSuspension() {
        // Returns true for every item, so this check never excludes an entry.
        return true;
    }

    /**
     * One side of the match. id and team_id are separate int fields, and nothing here keeps them
     * equal.
     */
    public static class TeamBean {
        private int id;//队伍id
        private String name;//队伍名称
        private String logo;//队伍logo
        private String score;
        /**
         * These flags are set from outside; no method in this class derives them from the other
         * fields.
         */
        private boolean is_own_team;//是否我的队伍
        private boolean is_waive;//是否属于弃权
        private int team_id;

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public boolean isIs_waive() {
            return is_waive;
        }

        public void setIs_waive(boolean is_waive) {
            this.is_waive = is_waive;
        }

        public boolean isIs_own_team() {
            return is_own_team;
        }

        public void setIs_own_team(boolean is_own_team) {
            this.is_own_team = is_own_team;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
