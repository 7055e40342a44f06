/*
 * Pairs a contact or account field key with the label shown for it; getName(String) looks the
 * label up by key.
 */
package com.ralrivo.zl.base.enums;

public enum LackInfo {
    QQ("qq", "QQ"),
    EMAIL("email", "邮箱"),
    WECHAT("wechat", "微信"),
    MOBILE("mobile", "手机号"),
    STEAM_ID("steam_id", "STEAM"),
    /**
     * The key here is "battle_net_id", not "battle_net", so getName("battle_net") returns null.
     */
    BATTLE_NET("battle_net_id", "战网昵称"),
    CR_ID("cr_id", "皇室TAG");

    private String id;
    private String name;


    LackInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Get type's name by index
     */
    public static String getName(String index) {
        // Linear scan; an unknown key or null returns null.
        for (LackInfo gameInfo : LackInfo.values()) {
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
