/*
 * Describes app color settings as a two-level tree: the home and community lists each hold
 * HomeBean entries keyed by navi_id, and each entry holds ColorsBean records of code, value and
 * alpha strings. Lists are stored and returned by reference, so a caller that edits a returned
 * list changes this entity.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * Describe:  App的颜色实体类
 */
public class AppColorEntity {

    private List<HomeBean> home;
    private List<HomeBean> community;

    public List<HomeBean> getHome() {
        return home;
    }

    public void setHome(List<HomeBean> home) {
        this.home = home;
    }

    public List<HomeBean> getCommunity() {
        return community;
    }

    public void setCommunity(List<HomeBean> community) {
        this.community = community;
    }

    /**
     * Static nested, so it can be built without an outer AppColorEntity; the same type serves both
     * the home and community lists.
     */
    public static class HomeBean {

        private String navi_id;
        private List<ColorsBean> colors;

        public String getNavi_id() {
            return navi_id;
        }

        public void setNavi_id(String navi_id) {
            this.navi_id = navi_id;
        }

        public List<ColorsBean> getColors() {
            return colors;
        }

        public void setColors(List<ColorsBean> colors) {
            this.colors = colors;
        }

        public static class ColorsBean {

            /**
             * All three values stay strings; nothing here parses or checks them, so a caller must
             * convert color_value and alpha_value itself.
             */
            private String color_code;
            private String color_value;
            private String alpha_value;

            public String getColor_code() {
                return color_code;
            }

            public void setColor_code(String color_code) {
                this.color_code = color_code;
            }

            public String getColor_value() {
                return color_value;
            }

            public void setColor_value(String color_value) {
                this.color_value = color_value;
            }

            public String getAlpha_value() {
                return alpha_value;
            }

            public void setAlpha_value(String alpha_value) {
                this.alpha_value = alpha_value;
            }
        }
    }
}
