/*
 * Describes one block of a multi-type list, for use with the adapter library's MultiItemEntity.
 * The view type comes from component_type through getItemType. The TYPE_ constants name the
 * expected values. Each block also carries separate slots for banners, tools, match data, chests
 * and generic ItemsBean entries. Nothing in this class ties a type to the slot it fills, so the
 * code building a block must set the list that matches its component_type.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommunityMainItemBean implements MultiItemEntity {
    private List<ItemsBean> items;
    private int component_type;

    @Override
    public int getItemType() {
        // Negative types are clamped to 0, so component_type -5 yields item type 0. Zero matches
        // none of the TYPE_ constants below, so an adapter must register a layout for 0 or handle
        // it as unknown.
        return Math.max(component_type, 0);
    }

    /**
     * The values are not in declaration order or evenly spaced (TYPE_COMING_MATCH 25 sits between
     * 20 and 30, and TYPE_OTHER 50 is declared after 60), so treat them as opaque ids, not indexes
     * or ranges.
     */
    public static final int TYPE_BANNER = 10;
    public static final int TYPE_RECOMMEND_TOOLS = 20;
    public static final int TYPE_COMING_TREASURE_BOX = 30;
    public static final int TYPE_MATCH_DATA = 40;
    public static final int TYPE_PERSON_MATCH_DATA = 60;
    public static final int TYPE_OTHER = 50;
    public static final int TYPE_COMING_MATCH = 25;
    public static final int TYPE_MATCH_LIST = 100;


    /**
     * Each field below holds data for one kind of block. All start as null and are only filled
     * through their setters.
     */
    private BsUserDataBean bsUserDataBean;
    private List<UserMatchDataEntity> matchDataList;
    private RecommendToolsEntity toolsData;
    private List<HomeBannerBean> bannerList;
    private List<MatchNearestBean> nearestList;
    private List<MatchRecommendBean> matchList;
    private List<MatchCRChestBean.ItemsBean> chestList;

    public BsUserDataBean getBsUserDataBean() {
        return bsUserDataBean;
    }

    public void setBsUserDataBean(BsUserDataBean bsUserDataBean) {
        this.bsUserDataBean = bsUserDataBean;
    }

    public List<UserMatchDataEntity> getMatchDataList() {
        return matchDataList;
    }

    public void setMatchDataList(List<UserMatchDataEntity> matchDataList) {
        this.matchDataList = matchDataList;
    }

    public RecommendToolsEntity getToolsData() {
        return toolsData;
    }

    public void setToolsData(RecommendToolsEntity toolsData) {
        this.toolsData = toolsData;
    }

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<MatchNearestBean> getNearestList() {
        return nearestList;
    }

    public void setNearestList(List<MatchNearestBean> nearestList) {
        this.nearestList = nearestList;
    }

    public List<MatchRecommendBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchRecommendBean> matchList) {
        this.matchList = matchList;
    }

    public List<MatchCRChestBean.ItemsBean> getChestList() {
        return chestList;
    }

    /**
     * The parameter is named mTreasureList, but it is stored into chestList.
     */
    public void setChestList(List<MatchCRChestBean.ItemsBean> mTreasureList) {
        this.chestList = mTreasureList;
    }


    public int getComponent_type() {
        return component_type;
    }

    public void setComponent_type(int component_type) {
        this.component_type = component_type;
    }


    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One generic entry inside a block, with ids, a data URL, an image, a title, a LinkBean and an
     * optional guide text.
     */
    public static class ItemsBean {
//        id类型
        private String community_navi_id;

        private String component_id;
        private String data_url;
        private String main_img;
        private String title;
        private LinkBean link;
        private GuideTextsBean guide_text;

        public GuideTextsBean getGuide_text() {
            return guide_text;
        }

        public void setGuide_text(GuideTextsBean guide_text) {
            this.guide_text = guide_text;
        }

        public String getCommunity_navi_id() {
            return community_navi_id;
        }

        public void setCommunity_navi_id(String community_navi_id) {
            this.community_navi_id = community_navi_id;
        }

        public String getComponent_id() {
            return component_id;
        }

        public void setComponent_id(String component_id) {
            this.component_id = component_id;
        }

        public String getData_url() {
            return data_url;
        }

        public void setData_url(String data_url) {
            this.data_url = data_url;
        }

        public String getMain_img() {
            return main_img;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }


        /**
         * The text field is public as well as having accessors, so it can be changed either way.
         */
        public static class GuideTextsBean {

            public String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
