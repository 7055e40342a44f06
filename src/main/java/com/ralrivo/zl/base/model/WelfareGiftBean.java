/*
 * Holds a cash amount as a String and a hide flag, both stored without checks and defaulting to
 * null and false.
 */
package com.ralrivo.zl.base.model;

public class WelfareGiftBean {
    private String max_cash;
    private boolean hide;

    public String getMax_cash() {
        return max_cash;
    }

    public void setMax_cash(String max_cash) {
        this.max_cash = max_cash;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
