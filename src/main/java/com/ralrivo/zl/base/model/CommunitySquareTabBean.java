/*
 * Holds one tab of the community square as two plain string fields: a code that selects the tab's
 * kind and its display name.
 */
package com.ralrivo.zl.base.model;

public class CommunitySquareTabBean {
    // RECOMMEND, RECENT or FOLLOW
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
