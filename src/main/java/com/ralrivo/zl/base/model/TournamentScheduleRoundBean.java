/*
 * Holds a status code, a long time and one nested RoundBean, and makes both levels Parcelable so
 * TournamentInfoBean can carry them inside its own Parcel. The outer writeToParcel nests RoundBean
 * through writeParcelable, which writes its six strings and then its four ints, and each
 * constructor reads back in that same order. RoundBean holds the same labels and codes as
 * TournamentProcessListBean but not its date, flags or tournament fields.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TournamentScheduleRoundBean implements Parcelable {

    private int status;
    private long time;
    private RoundBean round;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public RoundBean getRound() {
        return round;
    }

    public void setRound(RoundBean round) {
        this.round = round;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, status then time then round, must match the Parcel constructor exactly,
     * since Parcel stores values without names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeLong(this.time);
        // A null round is written as a null marker and comes back as null; otherwise
        // RoundBean.writeToParcel runs with the same flags.
        dest.writeParcelable(this.round, flags);
    }

    public TournamentScheduleRoundBean() {
    }

    /**
     * Reads in the write order. The RoundBean class loader lets readParcelable resolve the nested
     * class name that writeParcelable stored.
     */
    protected TournamentScheduleRoundBean(Parcel in) {
        this.status = in.readInt();
        this.time = in.readLong();
        this.round = in.readParcelable(RoundBean.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR so Android can rebuild this type from a Parcel,
     * including when TournamentInfoBean reads its schedule_round.
     */
    public static final Creator<TournamentScheduleRoundBean> CREATOR = new Creator<TournamentScheduleRoundBean>() {
        @Override
        public TournamentScheduleRoundBean createFromParcel(Parcel source) {
            return new TournamentScheduleRoundBean(source);
        }

        @Override
        public TournamentScheduleRoundBean[] newArray(int size) {
            return new TournamentScheduleRoundBean[size];
        }
    };

    public static class RoundBean implements Parcelable {
        private String schedule_name;
        private String match_type_name;
        private String group_type_name;
        private String group_name;
        private String round_name;
        /**
         * This time is a String, unlike the outer bean's long time, and neither is converted into
         * the other.
         */
        private String time;
        private int match_type;
        private int group_type;
        private int group;
        private int round;

        public String getSchedule_name() {
            return schedule_name;
        }

        public void setSchedule_name(String schedule_name) {
            this.schedule_name = schedule_name;
        }

        public String getMatch_type_name() {
            return match_type_name;
        }

        public void setMatch_type_name(String match_type_name) {
            this.match_type_name = match_type_name;
        }

        public String getGroup_type_name() {
            return group_type_name;
        }

        public void setGroup_type_name(String group_type_name) {
            this.group_type_name = group_type_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getRound_name() {
            return round_name;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getMatch_type() {
            return match_type;
        }

        public void setMatch_type(int match_type) {
            this.match_type = match_type;
        }

        public int getGroup_type() {
            return group_type;
        }

        public void setGroup_type(int group_type) {
            this.group_type = group_type;
        }

        public int getGroup() {
            return group;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public int getRound() {
            return round;
        }

        public void setRound(int round) {
            this.round = round;
        }

        public RoundBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings first and the four ints after. Changing this order without the
         * same change in the Parcel constructor below misreads every later field, for example
         * reading a string slot as an int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.schedule_name);
            dest.writeString(this.match_type_name);
            dest.writeString(this.group_type_name);
            dest.writeString(this.group_name);
            dest.writeString(this.round_name);
            dest.writeString(this.time);
            dest.writeInt(this.match_type);
            dest.writeInt(this.group_type);
            dest.writeInt(this.group);
            dest.writeInt(this.round);
        }

        /**
         * Mirrors writeToParcel with one read per write; a string field that was null is read back
         * as null by readString.
         */
        protected RoundBean(Parcel in) {
            this.schedule_name = in.readString();
            this.match_type_name = in.readString();
            this.group_type_name = in.readString();
            this.group_name = in.readString();
            this.round_name = in.readString();
            this.time = in.readString();
            this.match_type = in.readInt();
            this.group_type = in.readInt();
            this.group = in.readInt();
            this.round = in.readInt();
        }

        /**
         * Used by readParcelable in the outer constructor to build the nested RoundBean.
         */
        public static final Creator<RoundBean> CREATOR = new Creator<RoundBean>() {
            @Override
            public RoundBean createFromParcel(Parcel source) {
                return new RoundBean(source);
            }

            @Override
            public RoundBean[] newArray(int size) {
                return new RoundBean[size];
            }
        };
    }
}
