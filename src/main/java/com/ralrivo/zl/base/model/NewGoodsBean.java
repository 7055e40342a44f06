/*
 * Wraps a single boolean, has_new_goods, behind one getter and one setter.
 */
package com.ralrivo.zl.base.model;

public class NewGoodsBean {
    private boolean has_new_goods;

    public boolean isHas_new_goods() {
        return has_new_goods;
    }

    public void setHas_new_goods(boolean has_new_goods) {
        this.has_new_goods = has_new_goods;
    }
}
