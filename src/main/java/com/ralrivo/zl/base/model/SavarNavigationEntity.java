/*
 * Wraps a selections list of SavorNavigationBean items, exposed through a plain getter and setter
 * without copying.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class SavarNavigationEntity {
    private List<SavorNavigationBean> selections;

    public List<SavorNavigationBean> getSelections() {
        return selections;
    }

    public void setSelections(List<SavorNavigationBean> selections) {
        this.selections = selections;
    }
}
