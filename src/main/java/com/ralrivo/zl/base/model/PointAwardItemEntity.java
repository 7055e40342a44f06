package com.ralrivo.zl.base.model;

import java.util.List;

public class PointAwardItemEntity {
    // the point amounts offered as rewards
    private List<String> p;

    public List<String> getP() {
        return p;
    }

    public void setP(List<String> p) {
        this.p = p;
    }

}
