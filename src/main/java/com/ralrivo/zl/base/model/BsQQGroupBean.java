/*
 * Carries six contact strings (official group numbers, keys, a manager number and an email), set
 * and read directly with no checks.
 */
package com.ralrivo.zl.base.model;

public class BsQQGroupBean {

    private String official_qq;
    private String official_yy;
    /**
     * official_qq_key and official_qq_key_android are independent fields; setting one never fills
     * the other.
     */
    private String official_qq_key;
    private String official_qq_key_android;
    /**
     * manager_qq is a separate value from official_qq; either may be null if the source left it
     * out.
     */
    private String manager_qq;
    private String email;

    public String getOfficial_qq() {
        return official_qq;
    }

    public void setOfficial_qq(String official_qq) {
        this.official_qq = official_qq;
    }

    public String getOfficial_yy() {
        return official_yy;
    }

    public void setOfficial_yy(String official_yy) {
        this.official_yy = official_yy;
    }

    public String getOfficial_qq_key() {
        return official_qq_key;
    }

    public void setOfficial_qq_key(String official_qq_key) {
        this.official_qq_key = official_qq_key;
    }

    public String getOfficial_qq_key_android() {
        return official_qq_key_android;
    }

    public void setOfficial_qq_key_android(String official_qq_key_android) {
        this.official_qq_key_android = official_qq_key_android;
    }

    public String getManager_qq() {
        return manager_qq;
    }

    public void setManager_qq(String manager_qq) {
        this.manager_qq = manager_qq;
    }

    /**
     * The email is returned as stored, unvalidated.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
