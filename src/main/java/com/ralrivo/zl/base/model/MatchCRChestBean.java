/*
 * Holds a list of chest items, each made of a name and an int index; the list is null until set.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchCRChestBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String name;
        // chests until this one, 0 for the next
        private int index;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * An unset index reads 0, the same value as the next chest, so a missing value cannot be
         * told apart from it.
         */
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

    }
}
