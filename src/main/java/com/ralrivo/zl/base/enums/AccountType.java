package com.ralrivo.zl.base.enums;

/**
 * Accounts a user can bind; type is the platform key the server uses (e.g. a link's
 * bind_platform).
 */
public enum AccountType {
    WECHAT("weixin"),
    QQ("qq"),
    STEAM("steam"),
    BATTLENET("battlenet"),
    CLASHROYALE("clashroyale"),
    WEPOP_QQ("wepop_qq"),
    WEPOP_WECHAT("wepop_wechat"),
    BRAWLSTAR("brawlstar");

    private final String type;

    AccountType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
