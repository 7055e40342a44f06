/*
 * Wraps one relogin flag, which stays false when it is never set.
 */
package com.ralrivo.zl.base.model;

public class ReloginBean {

    private boolean relogin;

    public boolean isRelogin() {
        return relogin;
    }

    public void setRelogin(boolean relogin) {
        this.relogin = relogin;
    }
}
