/*
 * Lists message categories, each with an id, a numeric category_type, a display name and an unread
 * count; the outer class only wraps the list.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CategoryEntity {
    /**
     * Null until setCategories runs; the getter returns this list itself.
     */
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public static class CategoriesBean {
        /**
         * The id is text, and nothing here parses or checks it.
         */
        private String user_category_id;
        // 1: system messages, 2: comments, 3: likes
        private int category_type;
        private String name;
        /**
         * An int, so a category whose count was never set reads 0 unread rather than null.
         */
        private int unread_num;

        public String getUser_category_id() {
            return user_category_id;
        }

        public void setUser_category_id(String user_category_id) {
            this.user_category_id = user_category_id;
        }

        public int getCategory_type() {
            return category_type;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(int unread_num) {
            this.unread_num = unread_num;
        }

    }
}
