/*
 * Top-level page holder whose components list keeps the feed's sections in order, each a
 * MatchMainItemBean.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchMainItemEntity  {
    private List<MatchMainItemBean> components;

    public List<MatchMainItemBean> getComponents() {
        return components;
    }

    public void setComponents(List<MatchMainItemBean> components) {
        this.components = components;
    }
}
