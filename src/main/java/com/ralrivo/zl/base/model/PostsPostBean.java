package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * Body of CommunityApi.doPostsPublish: what the publish screens send for a new post.
 * type follows CommunityListItemBean: 0 image/text post, 2 video post.
 */
public class PostsPostBean {
    private String region_id;
    private String nav_id;
    private int type;
    private String title;
    private String content;
    private List<UploadImageBean> imgs;
    // the video link the user gave (a video post's CommunityListItemBean.VideoBean.input)
    private String video;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getNav_id() {
        return nav_id;
    }

    public void setNav_id(String nav_id) {
        this.nav_id = nav_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<UploadImageBean> imgs) {
        this.imgs = imgs;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
