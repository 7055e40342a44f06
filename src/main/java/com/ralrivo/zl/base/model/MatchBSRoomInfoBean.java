/*
 * Models one room's state: string timestamps and ids, a seat count, full, started and deleted
 * flags, a jump link, chat group identifiers, a nested FeedbackBean and the list of
 * JoinedUsersBean members. Nothing links the fields: the bean neither compares the joined_users
 * size with seat_size nor derives full from them, so each value is only what was set. Most getters
 * return the stored value unchanged, including null; only the two rate getters in JoinedUsersBean
 * replace null.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * 房间状态
 */
public class MatchBSRoomInfoBean {

    private boolean deleted;
    /**
     * created_at, updated_at and last_active_time are kept as strings and never parsed here, so
     * their format is whatever was set.
     */
    private String created_at;
    private String updated_at;
    private String owner_user_id;
    private String title;
    /**
     * room_id and game_id are strings here, while GeTuiBean keeps game_id as an int.
     */
    private String room_id;
    private String game_id;
    private int seat_size;
    private String remark;
    /**
     * full, started and deleted default to false, so a freshly constructed bean reads as an open,
     * not started, not deleted room.
     */
    private boolean full;
    private boolean started;
    /**
     * Kept as an opaque string; this bean does not check that it is a valid link.
     */
    private String game_jump_link;
    private String last_active_time;
    private String game_score;//比赛分数，文字描述
    /**
     * im_group_id and im_room_name are independent strings; nothing here requires both to be set
     * together.
     */
    private String im_group_id;
    private String im_room_name;
    private FeedbackBean feedback;//反馈系统问题
    /**
     * May be null or empty; getJoined_users returns this same list, so edits by callers are
     * visible in the bean.
     */
    private List<JoinedUsersBean> joined_users;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_score() {
        return game_score;
    }

    public void setGame_score(String game_score) {
        this.game_score = game_score;
    }

    public String getOwner_user_id() {
        return owner_user_id;
    }

    public void setOwner_user_id(String owner_user_id) {
        this.owner_user_id = owner_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSeat_size() {
        return seat_size;
    }

    public void setSeat_size(int seat_size) {
        this.seat_size = seat_size;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public String getGame_jump_link() {
        return game_jump_link;
    }

    public void setGame_jump_link(String game_jump_link) {
        this.game_jump_link = game_jump_link;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getLast_active_time() {
        return last_active_time;
    }

    public void setLast_active_time(String last_active_time) {
        this.last_active_time = last_active_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getIm_room_name() {
        return im_room_name;
    }

    public void setIm_room_name(String im_room_name) {
        this.im_room_name = im_room_name;
    }

    public List<JoinedUsersBean> getJoined_users() {
        return joined_users;
    }

    public void setJoined_users(List<JoinedUsersBean> joined_users) {
        this.joined_users = joined_users;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    /**
     * Returns the nested object itself, which may be null, so check it before reading posts_id.
     */
    public FeedbackBean getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackBean feedback) {
        this.feedback = feedback;
    }

    /**
     * One member of the room, with every value a string, including trophies and the two rates, so
     * any numeric use needs parsing by the caller.
     */
    public static class JoinedUsersBean {
        private String user_id;
        private String role;
        private String tag;
        private String nickname;
        private String game_avatar;
        private String trophies;
        private String recent_win_rate;
        private String recent_mvp_rate;
        private String avatar;//头像
        private String game_name;//游戏名字

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGame_avatar() {
            return game_avatar;
        }

        public void setGame_avatar(String game_avatar) {
            this.game_avatar = game_avatar;
        }

        public String getTrophies() {
            return trophies;
        }

        public void setTrophies(String trophies) {
            this.trophies = trophies;
        }

        /**
         * Null becomes the string "0", so a missing rate shows and parses as zero; a non-null
         * value, even an empty string, is returned as is.
         */
        public String getRecent_win_rate() {
            if(recent_win_rate==null){
                return "0";
            }
            return recent_win_rate;
        }

        public void setRecent_win_rate(String recent_win_rate) {
            this.recent_win_rate = recent_win_rate;
        }

        /**
         * Same null rule as getRecent_win_rate: a missing MVP rate is reported as "0".
         */
        public String getRecent_mvp_rate() {
            if(recent_mvp_rate==null){
                return "0";
            }
            return recent_mvp_rate;
        }

        public void setRecent_mvp_rate(String recent_mvp_rate) {
            this.recent_mvp_rate = recent_mvp_rate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }


    /**
     * Two string ids, posts_region_id and posts_id, both null until set; the room's feedback field
     * itself stays null when no FeedbackBean was set.
     */
    public static class FeedbackBean {

        private String posts_region_id;
        private String posts_id;

        public String getPosts_id() {
            return posts_id;
        }

        public void setPosts_id(String posts_id) {
            this.posts_id = posts_id;
        }

        public String getPosts_region_id() {
            return posts_region_id;
        }

        public void setPosts_region_id(String posts_region_id) {
            this.posts_region_id = posts_region_id;
        }
    }
}
