/*
 * Models the reward page of a user's competitions: whether the competition has ended, a remark,
 * and a list of reward and result rows. Each row implements the adapter library's MultiItemEntity
 * and returns its type field as the item type, so one list can mix several row layouts chosen by
 * that number. A row can carry reward lists for warbands and for members. Both lists are built
 * from one member class whose Gson annotations accept two key spellings.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的赛事奖励页实体类
 */
public class MatchCRRewardBean {

    /**
     * Ended flag; as a primitive it reads false when never set.
     */
    private boolean competition_end;
    private String remark;
    private List<RewardAndResultBean> reward_and_result;

    public boolean isCompetition_end() {
        return competition_end;
    }

    public void setCompetition_end(boolean competition_end) {
        this.competition_end = competition_end;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<RewardAndResultBean> getReward_and_result() {
        return reward_and_result;
    }

    public void setReward_and_result(List<RewardAndResultBean> reward_and_result) {
        this.reward_and_result = reward_and_result;
    }

    /**
     * One row of the reward page. The same class serves every row type, so any field the payload
     * omits for a row stays null or 0.
     */
    public static class RewardAndResultBean  implements MultiItemEntity{
        private int type;
        private int rank_from;
        private String reward_title;
        private String result_message;
        private String reward_content;
        /**
         * Reward point values held as boxed Integers, so a null entry in the list would throw when
         * unboxed into an int.
         */
        private List<Integer> participation_reward;
        /**
         * Both reward lists share RewardMemberBean, so warband and member entries are read through
         * the same getters.
         */
        private List<RewardMemberBean> reward_warband;
        private List<RewardMemberBean> reward_member;


        public int getRank_from() {
            return rank_from;
        }

        public void setRank_from(int rank_from) {
            this.rank_from = rank_from;
        }

        public String getReward_title() {
            return reward_title;
        }

        public void setReward_title(String reward_title) {
            this.reward_title = reward_title;
        }

        public String getReward_content() {
            return reward_content;
        }

        public void setReward_content(String reward_content) {
            this.reward_content = reward_content;
        }

        public String getResult_message() {
            return result_message;
        }

        public void setResult_message(String result_message) {
            this.result_message = result_message;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<Integer> getParticipation_reward() {
            return participation_reward;
        }

        public void setParticipation_reward(List<Integer> participation_reward) {
            this.participation_reward = participation_reward;
        }

        public List<RewardMemberBean> getReward_warband() {
            return reward_warband;
        }

        public void setReward_warband(List<RewardMemberBean> reward_warband) {
            this.reward_warband = reward_warband;
        }

        public List<RewardMemberBean> getReward_member() {
            return reward_member;
        }

        public void setReward_member(List<RewardMemberBean> reward_member) {
            this.reward_member = reward_member;
        }


        /**
         * The adapter reads this to pick a layout. Returning type leaves that choice to the server
         * value, so a type with no layout registered in the adapter is not caught here.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * A ranked entry in either reward list. It has its own reward_content, separate from the
         * row's.
         */
        public static class RewardMemberBean {

            private String cr_tag;
            /**
             * Gson accepts user_id or id for this field, and the next two fields follow the same
             * pattern with name and logo. This lets both the user-prefixed form and the plain form
             * of an entry fill the same fields.
             */
            @SerializedName(value = "user_id", alternate = "id")
            private String id;
            @SerializedName(value = "user_name", alternate = "name")
            private String name;
            @SerializedName(value = "user_logo", alternate = "logo")
            private String logo;
            private int rank;
            private String reward_content;

            public String getCr_tag() {
                return cr_tag;
            }

            public void setCr_tag(String cr_tag) {
                this.cr_tag = cr_tag;
            }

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getReward_content() {
                return reward_content;
            }

            public void setReward_content(String reward_content) {
                this.reward_content = reward_content;
            }
        }
    }
}
