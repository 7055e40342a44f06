/*
 * Holds one text amount, gain_cash, which stays null until set.
 */
package com.ralrivo.zl.base.model;

public class UpShareFinishBean {
    private String gain_cash;

    public String getGain_cash() {
        return gain_cash;
    }

    public void setGain_cash(String gain_cash) {
        this.gain_cash = gain_cash;
    }

}
