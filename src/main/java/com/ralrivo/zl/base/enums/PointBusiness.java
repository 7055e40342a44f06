/*
 * Names the kinds of point balance changes: each constant pairs a "va_"-prefixed business key with
 * its description, and getName(String) maps a key back to that description.
 */
package com.ralrivo.zl.base.enums;

public enum PointBusiness {

    EXCHANGE("va_mall_exchange","商城兑换商品"),
    ALTER("va_admin_alter","管理员修改积分余额"),
    REWARDS("va_game_rewards","比赛奖励"),
    TICKET("va_game_tickets","支付赛事门票"),
    ;

    private String id;
    private String name;


    PointBusiness(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Get type's name by index
     */
    public static String getName(String index) {
        // Needs the full key with its prefix: "va_game_rewards" matches, but "game_rewards"
        // returns null.
        for (PointBusiness gameInfo : PointBusiness.values()) {
            if (gameInfo.getId().equals(index)) {
                return gameInfo.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setIndex(String id) {
        this.id = id;
    }


}
