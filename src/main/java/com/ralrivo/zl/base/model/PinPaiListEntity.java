/*
 * Wraps a single list of PinpaiBean items, named list, with a getter and setter.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class PinPaiListEntity {
    private List<PinpaiBean> list;

    public List<PinpaiBean> getList() {
        return list;
    }

    public void setList(List<PinpaiBean> list) {
        this.list = list;
    }
}
