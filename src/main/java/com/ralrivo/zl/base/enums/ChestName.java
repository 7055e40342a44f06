/*
 * Maps each chest type key to the asset path of its image, so name holds a path rather than a
 * label. The static getName resolves a key to that path, and the setters rewrite fields of the
 * single shared constant for the whole program.
 */
package com.ralrivo.zl.base.enums;

/**
 * Describe: 宝箱对应图片
 */
public enum ChestName {

    /**
     * 类型名称 asset路径
     */
    SILVERCHEST("silverchest","vpesports/clashroyale/chest/silver-chest.png"),
    EPICCHEST("epicchest","vpesports/clashroyale/chest/epic-chest.png"),
    GIANTCHEST("giantchest","vpesports/clashroyale/chest/giant-chest.png"),
    GOLDENCHEST("goldenchest","vpesports/clashroyale/chest/gold-chest.png"),
    MEGALIGHTNINGCHEST("megalightningchest","vpesports/clashroyale/chest/super-lightning-chest.png"),
    MAGICALCHEST("magicalchest","vpesports/clashroyale/chest/magical-chest.png"),
    LEGENDARYCHEST("legendarychest","vpesports/clashroyale/chest/legendary-chest.png"),
    WOODENCHEST("woodenchest","vpesports/clashroyale/chest/wooden-chest.png"),
    ;

    private String id;
    private String name;


    ChestName(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Get type's name by index
     */
    public static String getName(String index) {
        // Exact, case-sensitive match on id, in declaration order: "goldenchest" yields
        // ".../gold-chest.png", while "GoldenChest", an unknown key or null returns null.
        for (ChestName gameInfo : ChestName.values()) {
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
