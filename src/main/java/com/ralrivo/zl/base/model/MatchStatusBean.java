/*
 * Holds one snapshot of a player's match state: status codes, the match id and game link, success
 * counts, rank and score, two countdowns, server and competition times, a NoticeBean, a
 * PlayerInfoBean list and a list of reward points. All three classes here implement Parcelable, so
 * the snapshot can be carried in an Android Parcel, for example inside an Intent or Bundle. Each
 * class writes its fields in writeToParcel and reads them back, in the same order, in a protected
 * Parcel constructor that its CREATOR calls. When parceled, the outer class stores the notice as a
 * single Parcelable and the players as list elements.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MatchStatusBean implements Parcelable {

    /**
     * Accessors for the reward-point list declared with the other fields below; this list is the
     * last value written to and read from the parcel.
     */
    public List<Integer> getCompetition_reward_point() {
        return competition_reward_point;
    }

    public void setCompetition_reward_point(List<Integer> competition_reward_point) {
        this.competition_reward_point = competition_reward_point;
    }

    /**
     * One player entry in player_info; it is parceled as the name, then the avatar, then the
     * entered-game flag.
     */
    public static class PlayerInfoBean implements Parcelable {
        private String player_name;
        private String player_avatar;
        private boolean is_enter_game;

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public String getPlayer_avatar() {
            return player_avatar;
        }

        public void setPlayer_avatar(String player_avatar) {
            this.player_avatar = player_avatar;
        }

        public boolean isIs_enter_game() {
            return is_enter_game;
        }

        public void setIs_enter_game(boolean is_enter_game) {
            this.is_enter_game = is_enter_game;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The boolean is stored as one byte, 1 for true and 0 for false. The Parcel constructor
         * turns any non-zero byte back into true, so a true flag writes 1 and reads back as true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.player_name);
            dest.writeString(this.player_avatar);
            dest.writeByte(this.is_enter_game ? (byte) 1 : (byte) 0);
        }

        /**
         * No-arg constructor for building an instance field by field through the setters.
         */
        public PlayerInfoBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes: two strings, then the flag byte.
         * Reordering only one side shifts every later value into the wrong field.
         */
        protected PlayerInfoBean(Parcel in) {
            this.player_name = in.readString();
            this.player_avatar = in.readString();
            this.is_enter_game = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild PlayerInfoBean objects, including each
         * element of the outer player_info list when it is read back.
         */
        public static final Creator<PlayerInfoBean> CREATOR = new Creator<PlayerInfoBean>() {
            @Override
            public PlayerInfoBean createFromParcel(Parcel source) {
                return new PlayerInfoBean(source);
            }

            @Override
            public PlayerInfoBean[] newArray(int size) {
                return new PlayerInfoBean[size];
            }
        };
    }

    /**
     * Notice attached to the match status, holding a type code, a ban reason, an opponent name, an
     * end time as a string and an unban time as a long.
     */
    public static class NoticeBean implements Parcelable {
        private int type;
        private String ban_reason;
        private String opponent_name;
        private String end_time;
        private long unban_time;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public long getUnban_time() {
            return unban_time;
        }

        public void setUnban_time(long unban_time) {
            this.unban_time = unban_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBan_reason() {
            return ban_reason;
        }

        public void setBan_reason(String ban_reason) {
            this.ban_reason = ban_reason;
        }

        public String getOpponent_name() {
            return opponent_name;
        }

        public void setOpponent_name(String opponent_name) {
            this.opponent_name = opponent_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes an int, three strings and then a long; the Parcel constructor below reads the
         * same five values in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.ban_reason);
            dest.writeString(this.opponent_name);
            dest.writeString(this.end_time);
            dest.writeLong(this.unban_time);
        }

        public NoticeBean() {
        }

        /**
         * The read order mirrors writeToParcel: type, ban_reason, opponent_name, end_time, then
         * unban_time.
         */
        protected NoticeBean(Parcel in) {
            this.type = in.readInt();
            this.ban_reason = in.readString();
            this.opponent_name = in.readString();
            this.end_time = in.readString();
            this.unban_time = in.readLong();
        }

        /**
         * Used by readParcelable in the outer class's Parcel constructor to rebuild the notice.
         */
        public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
            @Override
            public NoticeBean createFromParcel(Parcel source) {
                return new NoticeBean(source);
            }

            @Override
            public NoticeBean[] newArray(int size) {
                return new NoticeBean[size];
            }
        };
    }

    /**
     * Status codes and identifiers are stored exactly as given; no range checks are applied to the
     * int codes.
     */
    private int player_status;
    private int match_status;
    private String match_id;
    private String enter_game_link;
    //进入结算页面的倒计时时间
    private int enter_game_settle_countdown_time;
    private int succeed_count;
    private int max_succeed_count;
    private int current_rank;
    private int current_score;
    private int enter_game_countdown_time;
    /**
     * These times are carried as longs, and this class does not interpret their unit.
     */
    private long server_time;
    private long competition_start_at;
    private long competition_end_at;
    /**
     * Null until set when the bean is made with the no-arg constructor; after unparceling it is
     * always a fresh ArrayList filled by readList.
     */
    private List<PlayerInfoBean> player_info;
    /**
     * May be null; writeParcelable and readParcelable carry a null notice through the parcel as
     * null.
     */
    private NoticeBean notice;
    private List<Integer> competition_reward_point;

    public int getPlayer_status() {
        return player_status;
    }

    public void setPlayer_status(int player_status) {
        this.player_status = player_status;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getEnter_game_link() {
        return enter_game_link;
    }

    public void setEnter_game_link(String enter_game_link) {
        this.enter_game_link = enter_game_link;
    }

    public int getEnter_game_settle_countdown_time() {
        return enter_game_settle_countdown_time;
    }

    public void setEnter_game_settle_countdown_time(int enter_game_settle_countdown_time) {
        this.enter_game_settle_countdown_time = enter_game_settle_countdown_time;
    }

    public int getSucceed_count() {
        return succeed_count;
    }

    public void setSucceed_count(int succeed_count) {
        this.succeed_count = succeed_count;
    }

    public int getMax_succeed_count() {
        return max_succeed_count;
    }

    public void setMax_succeed_count(int max_succeed_count) {
        this.max_succeed_count = max_succeed_count;
    }

    public int getCurrent_rank() {
        return current_rank;
    }

    public void setCurrent_rank(int current_rank) {
        this.current_rank = current_rank;
    }

    public int getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
    }

    public int getEnter_game_countdown_time() {
        return enter_game_countdown_time;
    }

    public void setEnter_game_countdown_time(int enter_game_countdown_time) {
        this.enter_game_countdown_time = enter_game_countdown_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public long getCompetition_start_at() {
        return competition_start_at;
    }

    public void setCompetition_start_at(long competition_start_at) {
        this.competition_start_at = competition_start_at;
    }

    public long getCompetition_end_at() {
        return competition_end_at;
    }

    public void setCompetition_end_at(long competition_end_at) {
        this.competition_end_at = competition_end_at;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public List<PlayerInfoBean> getPlayer_info() {
        return player_info;
    }

    public void setPlayer_info(List<PlayerInfoBean> player_info) {
        this.player_info = player_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here differs from the field declaration order:
     * enter_game_settle_countdown_time comes after enter_game_countdown_time, not after
     * enter_game_link. The Parcel constructor reads in this same order, so any added or moved
     * field must change both methods the same way, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.player_status);
        dest.writeInt(this.match_status);
        dest.writeString(this.match_id);
        dest.writeString(this.enter_game_link);
        dest.writeInt(this.succeed_count);
        dest.writeInt(this.max_succeed_count);
        dest.writeInt(this.current_rank);
        dest.writeInt(this.current_score);
        dest.writeInt(this.enter_game_countdown_time);
        dest.writeInt(this.enter_game_settle_countdown_time);
        dest.writeLong(this.server_time);
        dest.writeLong(this.competition_start_at);
        dest.writeLong(this.competition_end_at);
        // writeParcelable also records the class name, which lets readParcelable pick NoticeBean's
        // CREATOR when reading.
        dest.writeParcelable(this.notice, flags);
        // writeList stores the size and then each element with a type tag. PlayerInfoBean elements
        // therefore go through their own writeToParcel, and Integer elements are stored as ints.
        dest.writeList(this.player_info);
        dest.writeList(this.competition_reward_point);
    }

    public MatchStatusBean() {
    }

    /**
     * Rebuilds the bean from a Parcel written by writeToParcel. It reads the same thirteen values
     * (eight ints, two strings and three longs), then the notice, then the two lists.
     */
    protected MatchStatusBean(Parcel in) {
        this.player_status = in.readInt();
        this.match_status = in.readInt();
        this.match_id = in.readString();
        this.enter_game_link = in.readString();
        this.succeed_count = in.readInt();
        this.max_succeed_count = in.readInt();
        this.current_rank = in.readInt();
        this.current_score = in.readInt();
        this.enter_game_countdown_time = in.readInt();
        this.enter_game_settle_countdown_time = in.readInt();
        this.server_time = in.readLong();
        this.competition_start_at = in.readLong();
        this.competition_end_at = in.readLong();
        // The class loader is passed so that the stored class name can be resolved to NoticeBean.
        this.notice = in.readParcelable(NoticeBean.class.getClassLoader());
        // Both lists are created here because readList appends into an existing list rather than
        // returning a new one. For example, a parcel with two players adds two PlayerInfoBean
        // objects to this empty list.
        this.player_info = new ArrayList<>();
        this.competition_reward_point = new ArrayList<>();
        in.readList(this.player_info, PlayerInfoBean.class.getClassLoader());
        in.readList(this.competition_reward_point, Integer.class.getClassLoader());
    }

    /**
     * Entry point Android uses to recreate a MatchStatusBean from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<MatchStatusBean> CREATOR = new Creator<MatchStatusBean>() {
        @Override
        public MatchStatusBean createFromParcel(Parcel source) {
            return new MatchStatusBean(source);
        }

        @Override
        public MatchStatusBean[] newArray(int size) {
            return new MatchStatusBean[size];
        }
    };
}
