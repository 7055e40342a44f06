/*
 * Combines a sign state, the same two String values as in WelfareSignBean, and a list of
 * GoldRuleBean entries, each pairing a day with a gold value.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/*
* 签到信息*/
public class WelfareSignInfoBean {
    /**
     * Boxed Boolean, so it can be null when unset; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean signed;//签到状态
    private String consecutive_day;
    private String gain_gold;
    private List<GoldRuleBean> gold_rule;

    public Boolean getSigned() {
        return signed;
    }

    public void setSigned(Boolean signed) {
        this.signed = signed;
    }

    public String getConsecutive_day() {
        return consecutive_day;
    }

    public void setConsecutive_day(String consecutive_day) {
        this.consecutive_day = consecutive_day;
    }

    public String getGain_gold() {
        return gain_gold;
    }

    public void setGain_gold(String gain_gold) {
        this.gain_gold = gain_gold;
    }

    public List<GoldRuleBean> getGold_rule() {
        return gold_rule;
    }

    public void setGold_rule(List<GoldRuleBean> gold_rule) {
        this.gold_rule = gold_rule;
    }

    /**
     * Day and gold are both Strings, and no ordering or uniqueness is enforced across list
     * entries.
     */
    public static class GoldRuleBean {
        private String day;
        private String gold;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }
    }

}
