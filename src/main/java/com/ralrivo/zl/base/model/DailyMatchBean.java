/*
 * Describes one row of a daily match list as a row type string plus a DailyDataBean payload. It
 * implements MultiItemEntity from the imported adapter library, so a multi-type adapter calls
 * getItemType for each row, and that value comes from the type string alone. The nested data bean
 * carries the match fields, its own link and a list of cover prize images.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class DailyMatchBean implements MultiItemEntity {
    // competition, banner or another picture entry
    private String type;
    private DailyDataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DailyDataBean getData() {
        return data;
    }

    public void setData(DailyDataBean data) {
        this.data = data;
    }

    /**
     * competition rows use the match card (0), banner rows the short picture (1), other rows the tall
     * picture (2).
     */
    @Override
    public int getItemType() {
        // Both checks call equals on the string literal, so a null type raises no exception: null
        // matches neither literal and yields 2. Matching is case-sensitive, so "Banner" also gives
        // 2.
        if ("competition".equals(type)) {
            return 0;
        }
        return "banner".equals(type) ? 1 : 2;
    }

    public static class DailyDataBean {
        private String id;
        // 1 cup, 2 league, 3 data league, 4 brand match
        private String type;
        private String game_id;
        private String competition_name;
        private String cover_image;
        private String image;
        // 1 not started, 2 applying, 3 running, 4 ended
        private String state;
        /**
         * join_number is a String, so any arithmetic on the count needs parsing first.
         */
        private String join_number;
        private LinkBean link;
        /**
         * Null until set; each CoverPrizeBean holds only one image string.
         */
        private List<CoverPrizeBean> cover_prize;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public void setCompetition_name(String competition_name) {
            this.competition_name = competition_name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getJoin_number() {
            return join_number;
        }

        public void setJoin_number(String join_number) {
            this.join_number = join_number;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        public List<CoverPrizeBean> getCover_prize() {
            return cover_prize;
        }

        public void setCover_prize(List<CoverPrizeBean> cover_prize) {
            this.cover_prize = cover_prize;
        }

        /**
         * Wrapper for a single image string, one per entry of cover_prize.
         */
        public static class CoverPrizeBean {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

        }
    }
}
