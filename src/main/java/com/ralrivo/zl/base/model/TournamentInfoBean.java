/*
 * Carries the details of one tournament: its game, organizer fields, time points, status codes,
 * text sections, and nested schedule, team, award and top lists. It lets Android pass the whole
 * object between components as a Parcel. Getters and setters hold the values. writeToParcel and
 * the Parcel constructor flatten and rebuild them in one fixed field order, and CREATOR is the
 * entry point Android uses to call that constructor. The nested schedule_round and the list
 * elements are written by their own types, so those types must also be writable by Parcel. Nothing
 * in the class validates field values or links them to each other.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TournamentInfoBean implements Parcelable {

    private String id;
    private String name;
    private String logo;
    private String game_id;
    private String game_name;
    private String game_icon;
    private String mobile_logo;
    private int join_type;
    private int endpoint;
    private String organizer; /* 主办方 */
    private String organizer_logo;
    private String official_qq;
    private String official_qq_key;
    private String official_qq_key_android;
    private String manger_qq;

    /**
     * Six raw long time values, stored and parcelled as given. The bean converts none of them and
     * does not check that a start value comes before its end value.
     */
    private long apply_start_time;
    private long apply_end_time;
    private long match_start_time;
    private long match_end_time;
    private long start_time;
    private long end_time;

    /**
     * Integer status and count codes. The bean gives no meaning to their values and does not check
     * capacity against teams.
     */
    private int current_time_status;
    private int capacity;
    private int teams;
    private String introduction;
    private String rules;
    private String award;

    /**
     * Held apart from the time fields above. Nothing here recomputes it from them, so it changes
     * only through its setter or a Parcel read.
     */
    private long remain_time;
    private int user_join_status;
    private int apply_time_status;

    /**
     * These two flags, like has_community_discuss_link, travel through the Parcel as single bytes:
     * 1 for true and 0 for false.
     */
    private boolean is_apply;
    private boolean is_open_apply;

    /**
     * The nested object and the lists below are written by their own types during parcelling; this
     * bean only holds references to them.
     */
    private TournamentScheduleRoundBean schedule_round;
    private List<TournamentTeamListBean> team_list;
    private List<TournamentAwardListBean> award_list;
    private List<TournamentTopListBean> top_list;
    /**
     * The flag and the link below are set separately, so the flag can be true while the link is
     * null; callers reading the link should check both.
     */
    private boolean has_community_discuss_link;
    private LinkBean community_discuss_link;


    public boolean isHas_community_discuss_link() {
        return has_community_discuss_link;
    }

    public void setHas_community_discuss_link(boolean has_community_discuss_link) {
        this.has_community_discuss_link = has_community_discuss_link;
    }

    public LinkBean getCommunity_discuss_link() {
        return community_discuss_link;
    }

    public void setCommunity_discuss_link(LinkBean community_discuss_link) {
        this.community_discuss_link = community_discuss_link;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getMobile_logo() {
        return mobile_logo;
    }

    public void setMobile_logo(String mobile_logo) {
        this.mobile_logo = mobile_logo;
    }

    public int getJoin_type() {
        return join_type;
    }

    public void setJoin_type(int join_type) {
        this.join_type = join_type;
    }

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

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(int endpoint) {
        this.endpoint = endpoint;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getOrganizer_logo() {
        return organizer_logo;
    }

    public void setOrganizer_logo(String organizer_logo) {
        this.organizer_logo = organizer_logo;
    }

    public String getOfficial_qq() {
        return official_qq;
    }

    public void setOfficial_qq(String official_qq) {
        this.official_qq = official_qq;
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

    public String getManger_qq() {
        return manger_qq;
    }

    public void setManger_qq(String manger_qq) {
        this.manger_qq = manger_qq;
    }

    public long getApply_start_time() {
        return apply_start_time;
    }

    public void setApply_start_time(long apply_start_time) {
        this.apply_start_time = apply_start_time;
    }

    public long getApply_end_time() {
        return apply_end_time;
    }

    public void setApply_end_time(long apply_end_time) {
        this.apply_end_time = apply_end_time;
    }

    public long getMatch_start_time() {
        return match_start_time;
    }

    public void setMatch_start_time(long match_start_time) {
        this.match_start_time = match_start_time;
    }

    public long getMatch_end_time() {
        return match_end_time;
    }

    public void setMatch_end_time(long match_end_time) {
        this.match_end_time = match_end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getCurrent_time_status() {
        return current_time_status;
    }

    public void setCurrent_time_status(int current_time_status) {
        this.current_time_status = current_time_status;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getTeams() {
        return teams;
    }

    public void setTeams(int teams) {
        this.teams = teams;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    public int getUser_join_status() {
        return user_join_status;
    }

    public void setUser_join_status(int user_join_status) {
        this.user_join_status = user_join_status;
    }

    public int getApply_time_status() {
        return apply_time_status;
    }

    public void setApply_time_status(int apply_time_status) {
        this.apply_time_status = apply_time_status;
    }

    public boolean isIs_apply() {
        return is_apply;
    }

    public void setIs_apply(boolean is_apply) {
        this.is_apply = is_apply;
    }

    public boolean isIs_open_apply() {
        return is_open_apply;
    }

    public void setIs_open_apply(boolean is_open_apply) {
        this.is_open_apply = is_open_apply;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes are seen by this bean;
     * the other list getters and setters work the same way.
     */
    public List<TournamentTeamListBean> getTeam_list() {
        return team_list;
    }

    public void setTeam_list(List<TournamentTeamListBean> team_list) {
        this.team_list = team_list;
    }

    public List<TournamentAwardListBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<TournamentAwardListBean> award_list) {
        this.award_list = award_list;
    }

    public List<TournamentTopListBean> getTop_list() {
        return top_list;
    }

    public void setTop_list(List<TournamentTopListBean> top_list) {
        this.top_list = top_list;
    }

    public TournamentScheduleRoundBean getSchedule_round() {
        return schedule_round;
    }

    public void setSchedule_round(TournamentScheduleRoundBean schedule_round) {
        this.schedule_round = schedule_round;
    }


    /**
     * Returns 0 because no field is a file descriptor; Android uses this value to mark parcels
     * that contain such descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Parcel data carries no field names, so adding, removing or reordering a write without the
     * same change in the constructor shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.game_id);
        dest.writeString(this.game_name);
        dest.writeString(this.game_icon);
        dest.writeString(this.mobile_logo);
        dest.writeInt(this.join_type);
        dest.writeInt(this.endpoint);
        dest.writeString(this.organizer);
        dest.writeString(this.organizer_logo);
        dest.writeString(this.official_qq);
        dest.writeString(this.official_qq_key);
        dest.writeString(this.official_qq_key_android);
        dest.writeString(this.manger_qq);
        dest.writeLong(this.apply_start_time);
        dest.writeLong(this.apply_end_time);
        dest.writeLong(this.match_start_time);
        dest.writeLong(this.match_end_time);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeInt(this.current_time_status);
        dest.writeInt(this.capacity);
        dest.writeInt(this.teams);
        dest.writeString(this.introduction);
        dest.writeString(this.rules);
        dest.writeString(this.award);
        dest.writeLong(this.remain_time);
        dest.writeInt(this.user_join_status);
        dest.writeInt(this.apply_time_status);
        // Each boolean is stored as one byte, and the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.is_apply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_open_apply ? (byte) 1 : (byte) 0);
        // Passes flags on to the nested object. A null schedule_round is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.schedule_round, flags);
        // writeList writes the size and then each element through writeValue, so element types
        // must be ones Parcel can write, such as Parcelable types. A null list is written with
        // size -1.
        dest.writeList(this.team_list);
        dest.writeList(this.award_list);
        dest.writeList(this.top_list);
        dest.writeByte(this.has_community_discuss_link ? (byte) 1 : (byte) 0);
        // writeValue records a type tag before the value, which lets readValue in the constructor
        // rebuild the LinkBean, or null, without being told the type.
        dest.writeValue(this.community_discuss_link);
    }

    /**
     * Leaves every field at its Java default: null strings, lists and objects, zero numbers and
     * false flags.
     */
    public TournamentInfoBean() {
    }

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them; each
     * readString, readInt, readLong and readByte must line up with the matching write.
     */
    protected TournamentInfoBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.game_id = in.readString();
        this.game_name = in.readString();
        this.game_icon = in.readString();
        this.mobile_logo = in.readString();
        this.join_type = in.readInt();
        this.endpoint = in.readInt();
        this.organizer = in.readString();
        this.organizer_logo = in.readString();
        this.official_qq = in.readString();
        this.official_qq_key = in.readString();
        this.official_qq_key_android = in.readString();
        this.manger_qq = in.readString();
        this.apply_start_time = in.readLong();
        this.apply_end_time = in.readLong();
        this.match_start_time = in.readLong();
        this.match_end_time = in.readLong();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.current_time_status = in.readInt();
        this.capacity = in.readInt();
        this.teams = in.readInt();
        this.introduction = in.readString();
        this.rules = in.readString();
        this.award = in.readString();
        this.remain_time = in.readLong();
        this.user_join_status = in.readInt();
        this.apply_time_status = in.readInt();
        this.is_apply = in.readByte() != 0;
        this.is_open_apply = in.readByte() != 0;
        // The class loader lets Parcel find the nested type by the class name that writeParcelable
        // stored.
        this.schedule_round = in.readParcelable(TournamentScheduleRoundBean.class.getClassLoader());
        // A new list is created before each readList because readList adds into the list it is
        // given. For a list written as null, nothing is added, so the field comes back empty
        // rather than null: a bean parcelled with team_list null arrives with a team_list of size
        // 0.
        this.team_list = new ArrayList<TournamentTeamListBean>();
        in.readList(this.team_list, TournamentTeamListBean.class.getClassLoader());
        this.award_list = new ArrayList<TournamentAwardListBean>();
        in.readList(this.award_list, TournamentAwardListBean.class.getClassLoader());
        this.top_list = new ArrayList<TournamentTopListBean>();
        in.readList(this.top_list, TournamentTopListBean.class.getClassLoader());
        this.has_community_discuss_link = in.readByte() != 0;
        // The cast holds only while writeToParcel stores a LinkBean or null at this position; any
        // other type here would throw ClassCastException.
        this.community_discuss_link = (LinkBean) in.readValue(LinkBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by the name CREATOR when reading a TournamentInfoBean from a
     * Parcel, so it must stay public, static and named exactly so.
     */
    public static final Creator<TournamentInfoBean> CREATOR = new Creator<TournamentInfoBean>() {
        @Override
        public TournamentInfoBean createFromParcel(Parcel source) {
            return new TournamentInfoBean(source);
        }

        // Returns an array of the given size with every slot null; Parcel fills it when reading
        // arrays of this type.
        @Override
        public TournamentInfoBean[] newArray(int size) {
            return new TournamentInfoBean[size];
        }
    };
}
