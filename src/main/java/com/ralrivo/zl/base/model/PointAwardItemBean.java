/*
 * Pairs a number string with a choosed flag, which starts false and changes only through
 * setChoosed.
 */
package com.ralrivo.zl.base.model;

public class PointAwardItemBean {
    private String number;
    private boolean choosed;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

}
