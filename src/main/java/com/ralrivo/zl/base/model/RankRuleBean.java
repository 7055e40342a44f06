/*
 * Pairs a has_rule flag with a rule string. The accessors do not link the two, so rule can hold
 * text while has_rule is false.
 */
package com.ralrivo.zl.base.model;

public class RankRuleBean {

    private boolean has_rule;
    private String rule;

    public boolean isHas_rule() {
        return has_rule;
    }

    public void setHas_rule(boolean has_rule) {
        this.has_rule = has_rule;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
