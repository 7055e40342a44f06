/*
 * Holds a count as text in num, together with a link; both stay null until set.
 */
package com.ralrivo.zl.base.model;

public class PointMatchNumBean {
    private String num;
    private LinkBean link;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

}
