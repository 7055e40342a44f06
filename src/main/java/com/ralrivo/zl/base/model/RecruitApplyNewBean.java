/*
 * Wraps one int, new_apply_num, which stays 0 when it is never set.
 */
package com.ralrivo.zl.base.model;

public class RecruitApplyNewBean {

    private int new_apply_num;

    public int getNew_apply_num() {
        return new_apply_num;
    }

    public void setNew_apply_num(int new_apply_num) {
        this.new_apply_num = new_apply_num;
    }
}
