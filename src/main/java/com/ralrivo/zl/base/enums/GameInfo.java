/*
 * Pairs each game with a numeric string code from "1" to "12", plus "99" for other, and a
 * lowercase short name; getName(String) turns a code into that name.
 */
package com.ralrivo.zl.base.enums;

public enum GameInfo {

    /**
     * 类型
     */

    DOTA2("1","dota2"),
    LOL("2","lol"),
    OW("3","ow"),
    CSGO("4","csgo"),
    PUBG("5","pubg"),
    CR("6","cr"),
    HEARTHSTONE("7","hearthstone"),
    ARTIFACT("8","artifact"),
    AOV("9","aov"),
    WAR3("10","war3"),
    CF("11","cf"),
    AUTOCHESS("12","autochess"),
    OTHER("99","other");

    private String id;
    private String name;


    GameInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Get type's name by index
     */
    public static String getName(String index) {
        // Codes are compared as strings, so getName("10") gives "war3", but "010", " 10" or null
        // give null.
        for (GameInfo gameInfo : GameInfo.values()) {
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
