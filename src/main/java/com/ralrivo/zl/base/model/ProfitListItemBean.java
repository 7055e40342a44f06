/*
 * Holds one income record as text: a type, cash and gold amounts, a description and a creation
 * time.
 */
package com.ralrivo.zl.base.model;

public class ProfitListItemBean {
    private String type;
    /**
     * cash and gold are strings, so a value such as "1.50" is kept exactly as received and must be
     * parsed before any sum.
     */
    private String cash;
    private String gold;
    private String business_desc;
    private String created_at;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getBusiness_desc() {
        return business_desc;
    }

    public void setBusiness_desc(String business_desc) {
        this.business_desc = business_desc;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
