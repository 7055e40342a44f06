/*
 * Holds a user's live competition status: a match status code, a success count and its maximum,
 * the current rank, a remaining time for accepting in game, and an optional notice. Both this
 * class and its nested notice implement Parcelable so the status can travel between Android
 * components. The notice is written inside the outer parcel through writeParcelable. Each write
 * method and its Parcel constructor must list fields in the same order and with the same types.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 赛事状态实体类
 */
public class MatchCRStatusBean implements Parcelable {

    private int match_status;
    /**
     * succeed_count and max_succeed_count are separate ints; nothing here keeps the first at or
     * below the second.
     */
    private int succeed_count;
    private int max_succeed_count;
    /**
     * Unlike the other fields this one is public, so it can be changed without the setter. It is a
     * long and goes into the parcel with writeLong.
     */
    public long current_rank;
    private long in_game_accept_remaining_time;
    private NoticeBean notice;

    public long getCurrent_rank() {
        return current_rank;
    }

    public void setCurrent_rank(long current_rank) {
        this.current_rank = current_rank;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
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

    public long getIn_game_accept_remaining_time() {
        return in_game_accept_remaining_time;
    }

    /**
     * The setter takes an int that Java widens to the long field. A caller holding a long must
     * cast it, and values beyond the int range cannot be set through here.
     */
    public void setIn_game_accept_remaining_time(int in_game_accept_remaining_time) {
        this.in_game_accept_remaining_time = in_game_accept_remaining_time;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    /**
     * Notice shown with the status. Its fields cover a type code, a ban reason and unban time, an
     * opponent name and an end time.
     */
    public static class NoticeBean implements Parcelable {

        private int type;
        private String ban_reason;
        private String opponent_name;
        /**
         * end_time is a String while unban_time is a long, so the two cannot be compared without
         * parsing end_time first.
         */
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is int, String, String, String, long. The NoticeBean Parcel
            // constructor reads it back in that same order, so changing one requires changing the
            // other.
            dest.writeInt(this.type);
            dest.writeString(this.ban_reason);
            dest.writeString(this.opponent_name);
            dest.writeString(this.end_time);
            dest.writeLong(this.unban_time);
        }

        public NoticeBean() {
        }

        protected NoticeBean(Parcel in) {
            this.type = in.readInt();
            this.ban_reason = in.readString();
            this.opponent_name = in.readString();
            this.end_time = in.readString();
            this.unban_time = in.readLong();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These five values and the notice are written in this order, and the Parcel constructor
        // reads the same sequence back. Both methods must change together.
        dest.writeInt(this.match_status);
        dest.writeInt(this.succeed_count);
        dest.writeInt(this.max_succeed_count);
        dest.writeLong(this.current_rank);
        dest.writeLong(this.in_game_accept_remaining_time);
        dest.writeParcelable(this.notice, flags);
    }

    public MatchCRStatusBean() {
    }

    protected MatchCRStatusBean(Parcel in) {
        this.match_status = in.readInt();
        this.succeed_count = in.readInt();
        this.max_succeed_count = in.readInt();
        this.current_rank = in.readLong();
        this.in_game_accept_remaining_time = in.readLong();
        // Passing NoticeBean's class loader lets readParcelable find the nested class when the
        // parcel is read in another component.
        this.notice = in.readParcelable(NoticeBean.class.getClassLoader());
    }

    /**
     * CREATOR builds the bean through the Parcel constructor. Android locates it by this exact
     * name, so it must stay public static final.
     */
    public static final Parcelable.Creator<MatchCRStatusBean> CREATOR = new Parcelable.Creator<MatchCRStatusBean>() {
        @Override
        public MatchCRStatusBean createFromParcel(Parcel source) {
            return new MatchCRStatusBean(source);
        }

        @Override
        public MatchCRStatusBean[] newArray(int size) {
            return new MatchCRStatusBean[size];
        }
    };
}
