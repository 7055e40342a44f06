/*
 * Pairs an int position with remark text; position reads 0 when unset, the same as an explicit 0.
 */
package com.ralrivo.zl.base.model;

public class RemarkNameBean {
    private int position;
    private String remark;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
