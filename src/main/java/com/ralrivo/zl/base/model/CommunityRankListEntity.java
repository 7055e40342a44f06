/*
 * A set of ranking lists. Each ListBean has a title, an image, a type string, the viewer's rank
 * and its change, a LinkBean, and the listed users as RankUserListBean entries made of an id, an
 * avatar and a nickname. Plain getters and setters, with no checks.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityRankListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        private String image;
        // "rank" lists show my_rank
        private String type;
        /**
         * my_rank is a String while my_rank_change is an int, so an unset rank reads null but an
         * unset change reads 0, which cannot be told apart from no change.
         */
        private String my_rank;
        private int my_rank_change;
        /**
         * link is a LinkBean, the type that AdEntity.AdsBean also uses for its link.
         */
        private LinkBean link;
        /**
         * Null until setRank_user_list runs; the getter returns the stored list, and nothing here
         * limits its length or sorts it.
         */
        private List<RankUserListBean> rank_user_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMy_rank() {
            return my_rank;
        }

        public void setMy_rank(String my_rank) {
            this.my_rank = my_rank;
        }

        public int getMy_rank_change() {
            return my_rank_change;
        }

        public void setMy_rank_change(int my_rank_change) {
            this.my_rank_change = my_rank_change;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        public List<RankUserListBean> getRank_user_list() {
            return rank_user_list;
        }

        public void setRank_user_list(List<RankUserListBean> rank_user_list) {
            this.rank_user_list = rank_user_list;
        }

        /**
         * Nested inside ListBean, so its full name is
         * CommunityRankListEntity.ListBean.RankUserListBean.
         */
        public static class RankUserListBean {
            private String user_id;
            private String avatar;
            private String nickname;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

        }
    }
}
