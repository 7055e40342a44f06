/*
 * Models one section of a match home feed as a multi-type list item. A numeric component_type
 * picks the section kind, and a set of payload fields, one list or object per kind, carries that
 * section's data. The BaseRecyclerViewAdapterHelper list adapter calls getItemType to choose a
 * layout, and here that value is component_type clamped to zero or above. MatchMainItemEntity
 * wraps a list of these beans, so a whole page arrives as an ordered list of components.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchMainItemBean implements MultiItemEntity {
    /**
     * Section kind as received. Negative values are folded to 0 only in getItemType, so
     * getComponent_type still returns the raw value.
     */
    private int component_type;
    /**
     * The payload slots are independent. Nothing in this class links a slot to a type constant or
     * clears the other slots, so a bean can hold several filled lists at once, and any unset slot
     * stays null rather than becoming an empty list.
     */
    private List<ItemsBean> items;
    private List<MatchCRChestBean.ItemsBean> chestList;
    private List<MatchRecommendBean> matchList;
    private List<MatchNearestBean> nearestList;
    private List<HomeBannerBean> bannerList;
    private RecommendToolsEntity toolsData;
    private List<UserMatchDataEntity> matchDataList;
    private BsUserDataBean bsUserDataBean;
    private List<MatchItemBean> hotList;
    private List<DailyMatchBean> dailyMatchList;
    private List<DataMatchProgressBean> dataMatchProgressList;
    private List<PinpaiMatchProgressBean> pinpaiMatchProgressList;
    private List<WinningPersionBean> winningPersonList;
    private List<PinpaiBean> pinpaiList;
    private PointMatchNumBean pointMatchNumBean;

    /**
     * View-type codes compared against getItemType. Each is distinct and none is 0, so a missing
     * or negative component_type never lands on a real section. An unknown code such as 70 matches
     * none of them and is passed through unchanged.
     */
    public final static int TYPE_BANNER = 10;
    public final static int TYPE_RECOMMEND_TOOLS = 20;
    public final static int TYPE_COMING_MATCH = 25;
    public final static int TYPE_COMING_TREASURE_BOX = 30;
    public final static int TYPE_MATCH_DATA = 40;
    public final static int TYPE_OTHER = 50;
    public final static int TYPE_PERSON_MATCH_DATA=60;
    public final static int TYPE_PINPAI_MATCH=101;
    public final static int TYPE_HOT_MATCH=102;
    /**
     * Declared out of numeric order, with 150 sitting between 102 and 120, so a new code must be
     * checked against every value and not just its neighbours.
     */
    public final static int TYPE_DAILY_MATCH=150;
    public final static int TYPE_DATA_MATCH_PROGRESS=120;
    public final static int TYPE_PINPAI_MATCH_PROGRESS=130;
    public final static int TYPE_WINNING_PERSON=140;
    public final static int TYPE_POINT_MATCH_AWARD = 160;

    public PointMatchNumBean getPointMatchNumBean() {
        return pointMatchNumBean;
    }

    public void setPointMatchNumBean(PointMatchNumBean pointMatchNumBean) {
        this.pointMatchNumBean = pointMatchNumBean;
    }

    public List<PinpaiBean> getPinpaiList() {
        return pinpaiList;
    }

    public void setPinpaiList(List<PinpaiBean> pinpaiList) {
        this.pinpaiList = pinpaiList;
    }

    public List<WinningPersionBean> getWinningPersonList() {
        return winningPersonList;
    }

    public void setWinningPersonList(List<WinningPersionBean> winningPersonList) {
        this.winningPersonList = winningPersonList;
    }

    public List<PinpaiMatchProgressBean> getPinpaiMatchProgressList() {
        return pinpaiMatchProgressList;
    }

    public void setPinpaiMatchProgressList(List<PinpaiMatchProgressBean> pinpaiMatchProgressList) {
        this.pinpaiMatchProgressList = pinpaiMatchProgressList;
    }

    public List<DataMatchProgressBean> getDataMatchProgressList() {
        return dataMatchProgressList;
    }

    public void setDataMatchProgressList(List<DataMatchProgressBean> dataMatchProgressList) {
        this.dataMatchProgressList = dataMatchProgressList;
    }

    public List<DailyMatchBean> getDailyMatchList() {
        return dailyMatchList;
    }

    public void setDailyMatchList(List<DailyMatchBean> dailyMatchList) {
        this.dailyMatchList = dailyMatchList;
    }

    public List<MatchItemBean> getHotList() {
        return hotList;

    }

    public void setHotList(List<MatchItemBean> hotList) {
        this.hotList = hotList;
    }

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

    public void setChestList(List<MatchCRChestBean.ItemsBean> chestList) {
        this.chestList = chestList;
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
     * Clamps at zero: component_type -3 gives Math.max(-3, 0) = 0, while 102 stays 102. The
     * adapter therefore never sees a negative view type, and an unset field is already 0.
     */
    @Override
    public int getItemType() {
        return Math.max(component_type, 0);
    }

    /**
     * Generic entry held in items: plain strings for ids, title, image and data address, a
     * LinkBean and a guide text object. Any of these may be null when absent.
     */
    public static class ItemsBean {
        private String community_navi_id;
        private String component_id;
        private String data_url;
        private String main_img;
        private String title;
        private LinkBean link;
        /**
         * Holds a single GuideTextsBean despite the plural type name, and the object itself may be
         * null, so check it before calling getText.
         */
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
         * Wrapper around one string. The text field is public and also has accessors, and both
         * ways of reaching it read and write the same field.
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
