/*
 * Model for one community navigation entry with its icons, post counts, joiner avatars and a
 * choosed flag, made Parcelable so it can be passed in a Bundle or Intent. The Parcel constructor
 * and writeToParcel must list fields in the same order and with matching types, since a Parcel
 * stores no field names; CREATOR rebuilds instances through that constructor, and the nested
 * JoinersBean uses the same scheme for each avatar.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class NavigationBean implements Parcelable {
    private String id;
    private String name;
    private String game_id;
    private String community_icon;
    private String order_color_img;
    private String order_gray_img;
    /**
     * posts_count is a String while new_posts_num is an int, so only the latter can be used in
     * arithmetic without parsing.
     */
    private String posts_count;
    private int new_posts_num;
    private List<JoinersBean> joiners;
    /**
     * choosed is written to the Parcel too, so a selection made before passing the object survives
     * the trip.
     */
    private boolean choosed;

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

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getCommunity_icon() {
        return community_icon;
    }

    public void setCommunity_icon(String community_icon) {
        this.community_icon = community_icon;
    }

    public String getOrder_color_img() {
        return order_color_img;
    }

    public void setOrder_color_img(String order_color_img) {
        this.order_color_img = order_color_img;
    }

    public String getOrder_gray_img() {
        return order_gray_img;
    }

    public void setOrder_gray_img(String order_gray_img) {
        this.order_gray_img = order_gray_img;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public int getNew_posts_num() {
        return new_posts_num;
    }

    public void setNew_posts_num(int new_posts_num) {
        this.new_posts_num = new_posts_num;
    }

    public List<JoinersBean> getJoiners() {
        return joiners;
    }

    public void setJoiners(List<JoinersBean> joiners) {
        this.joiners = joiners;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public NavigationBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: seven Strings, one int, the joiner list,
     * then one byte; adding a field means adding it at the same place in both methods, or later
     * reads pick up the wrong bytes.
     */
    protected NavigationBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.game_id = in.readString();
        this.community_icon = in.readString();
        this.order_color_img = in.readString();
        this.order_gray_img = in.readString();
        this.posts_count = in.readString();
        this.new_posts_num = in.readInt();
        // A null list written by writeTypedList is read back as null here, not as an empty list.
        this.joiners = in.createTypedArrayList(JoinersBean.CREATOR);
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.choosed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.game_id);
        dest.writeString(this.community_icon);
        dest.writeString(this.order_color_img);
        dest.writeString(this.order_gray_img);
        dest.writeString(this.posts_count);
        dest.writeInt(this.new_posts_num);
        dest.writeTypedList(this.joiners);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<NavigationBean> CREATOR = new Parcelable.Creator<NavigationBean>() {
        @Override
        public NavigationBean createFromParcel(Parcel source) {
            return new NavigationBean(source);
        }

        @Override
        public NavigationBean[] newArray(int size) {
            return new NavigationBean[size];
        }
    };

    /**
     * Parcelable holder for one avatar String, written and read as a single value so the outer
     * list can use writeTypedList and createTypedArrayList.
     */
    public static class JoinersBean implements Parcelable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public JoinersBean() {
        }

        protected JoinersBean(Parcel in) {
            this.avatar = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
        }

        public static final Parcelable.Creator<JoinersBean> CREATOR = new Parcelable.Creator<JoinersBean>() {
            @Override
            public JoinersBean createFromParcel(Parcel source) {
                return new JoinersBean(source);
            }

            @Override
            public JoinersBean[] newArray(int size) {
                return new JoinersBean[size];
            }
        };
    }
}
