/*
 * One row of a community post list. It implements MultiItemEntity, whose getItemType the
 * multi-type adapters of BaseRecyclerViewAdapterHelper call to pick a row layout; here that value
 * is the type field itself. Nested classes carry the author (UserBean with UserLabels), topics, a
 * reward in points and video data, which nests as VideoBean, VideoInfo and UrlInfo with a backup
 * list of VideoUrlBean. Fields have plain getters and setters with no checks, and object fields
 * stay null until set.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class CommunityListItemBean implements MultiItemEntity {
    private String id;
    /**
     * This field is also the view type, so setType changes which layout the adapter uses for this
     * row; values other than the constants below have no named meaning in this class.
     */
    private int type;
    private String title;
    private String summary;
    private String region_id;
    private String region_title;
    // 20 and 21 are the states MyPostsListAdapter marks
    private int state;
    /**
     * reply and up are counts held as strings, and nothing here parses them.
     */
    private String reply;
    private String up;
    /**
     * An int code with no named values here, so an unset bean reads 0.
     */
    private int ud_status;
    /**
     * Each time is held twice, as text and as a timestamp; both are strings, and nothing here
     * parses either one or keeps the pair consistent.
     */
    private String publish_time;
    private String publish_timestamp;
    private String recent_reply_time;
    private String recent_reply_timestamp;
    /**
     * main_img is a single image string kept apart from the imgs list, and nothing here derives
     * one from the other.
     */
    private String main_img;
    /**
     * LinkBean is the same link type that AdEntity and CommunityRankListEntity use.
     */
    private LinkBean link;
    /**
     * imgs is a list of UploadImageBean; the getter returns the stored list itself, so edits made
     * through it change this bean.
     */
    private List<UploadImageBean> imgs;
    private List<String> tags;
    private List<TopicsBean> topics;
    /**
     * RewardBean holds only a points string, and reward stays null on items where it was never
     * set.
     */
    private RewardBean reward;
    private UserBean user;
    private VideoBean video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_title() {
        return region_title;
    }

    public void setRegion_title(String region_title) {
        this.region_title = region_title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public int getUd_status() {
        return ud_status;
    }

    public void setUd_status(int ud_status) {
        this.ud_status = ud_status;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPublish_timestamp() {
        return publish_timestamp;
    }

    public void setPublish_timestamp(String publish_timestamp) {
        this.publish_timestamp = publish_timestamp;
    }

    public String getRecent_reply_time() {
        return recent_reply_time;
    }

    public void setRecent_reply_time(String recent_reply_time) {
        this.recent_reply_time = recent_reply_time;
    }

    public String getRecent_reply_timestamp() {
        return recent_reply_timestamp;
    }

    public void setRecent_reply_timestamp(String recent_reply_timestamp) {
        this.recent_reply_timestamp = recent_reply_timestamp;
    }

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public List<UploadImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<UploadImageBean> imgs) {
        this.imgs = imgs;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * type is the view type of the list adapters: 0 image post, 2 video post, 3 component (banner).
     */
    public static final int TYPE_POST = 0;
    /**
     * No constant is defined for 1, so a type of 1 has no named meaning in this class.
     */
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_COMPONENT = 3;

    @Override
    public int getItemType() {
        // Returns the raw field with no mapping, so the adapter receives whatever number was set;
        // for example, 2 makes it use the layout it registered for TYPE_VIDEO.
        return type;
    }

    /**
     * The author of the post; user_badge_type is an int code with no named values here, and
     * user_labels is a list of UserLabels.
     */
    public static class UserBean {
        private String id;
        private String avatar;
        private String nickname;
        private int user_badge_type;
        private List<UserLabels> user_labels;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_badge_type() {
            return user_badge_type;
        }

        public void setUser_badge_type(int user_badge_type) {
            this.user_badge_type = user_badge_type;
        }

        public List<UserLabels> getUser_labels() {
            return user_labels;
        }

        public void setUser_labels(List<UserLabels> user_labels) {
            this.user_labels = user_labels;
        }

    }

    /**
     * Implements Serializable, so a label can be written with Java serialization on its own,
     * although the UserBean that holds it does not implement Serializable.
     */
    public static class UserLabels implements Serializable {
        private String name;
        private String image;
        private String font_color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

    }

    /**
     * A topic as an id and a name; InfoBean in CommunityRecFollowItemBean reuses this class.
     */
    public static class TopicsBean {
        private String id;
        private String name;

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

    }

    /**
     * The points are text, not a number, and nothing here parses them.
     */
    public static class RewardBean {
        private String points;

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

    }

    /**
     * input is kept next to video_info; VideoInfo holds a thumbnail and the UrlInfo with the play
     * details.
     */
    public static class VideoBean {
        private String input;
        private VideoInfo video_info;

        public String getInput() {
            return input;
        }

        public void setInput(String input) {
            this.input = input;
        }

        public VideoInfo getVideo_info() {
            return video_info;
        }

        public void setVideo_info(VideoInfo video_info) {
            this.video_info = video_info;
        }

    }

    /**
     * VideoInfo does not implement Serializable, although the UrlInfo it holds does.
     */
    public static class VideoInfo {
        private String thumb;
        private UrlInfo url_info;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public UrlInfo getUrl_info() {
            return url_info;
        }

        public void setUrl_info(UrlInfo url_info) {
            this.url_info = url_info;
        }

    }

    /**
     * Play details: a duration string, user agent and referer strings kept with the video, and
     * backup, a list of VideoUrlBean.
     */
    public static class UrlInfo implements Serializable {
        private String video_time;
        private String user_agent;
        private String referer;
        /**
         * backup is null until setBackup runs, and the getter returns this same list.
         */
        private List<VideoUrlBean> backup;

        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public String getUser_agent() {
            return user_agent;
        }

        public void setUser_agent(String user_agent) {
            this.user_agent = user_agent;
        }

        public String getReferer() {
            return referer;
        }

        public void setReferer(String referer) {
            this.referer = referer;
        }

        public List<VideoUrlBean> getBackup() {
            return backup;
        }

        public void setBackup(List<VideoUrlBean> backup) {
            this.backup = backup;
        }

    }
}
