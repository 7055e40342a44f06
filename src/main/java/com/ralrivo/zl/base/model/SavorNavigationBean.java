/*
 * Holds one navigation entry: an id, an integer type, a base id, a display name, two image
 * strings, and a list of child id and position pairs in the nested NaviIdsBean. The accessors only
 * read and write fields. Nothing is validated or derived.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class SavorNavigationBean {
    private String navi_id;
    /**
     * A primitive int, so it reads 0 when never set rather than null. Nothing here restricts its
     * range.
     */
    private int navi_type;
    private String base_navi_id;
    private String name;
    private String color_img;
    private String gray_img;
    /**
     * Null until setNavi_ids is called. The getter returns this same list reference, so changes
     * made through it show up in this bean.
     */
    private List<NaviIdsBean> navi_ids;

    public String getNavi_id() {
        return navi_id;
    }

    public void setNavi_id(String navi_id) {
        this.navi_id = navi_id;
    }

    public int getNavi_type() {
        return navi_type;
    }

    public void setNavi_type(int navi_type) {
        this.navi_type = navi_type;
    }

    public String getBase_navi_id() {
        return base_navi_id;
    }

    public void setBase_navi_id(String base_navi_id) {
        this.base_navi_id = base_navi_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor_img() {
        return color_img;
    }

    public void setColor_img(String color_img) {
        this.color_img = color_img;
    }

    public String getGray_img() {
        return gray_img;
    }

    public void setGray_img(String gray_img) {
        this.gray_img = gray_img;
    }

    public List<NaviIdsBean> getNavi_ids() {
        return navi_ids;
    }

    public void setNavi_ids(List<NaviIdsBean> navi_ids) {
        this.navi_ids = navi_ids;
    }

    /**
     * Pairs a navi_id with an int pos. Nothing here enforces ordering or uniqueness of pos across
     * the list.
     */
    public static class NaviIdsBean {
        private String navi_id;
        private int pos;

        public String getNavi_id() {
            return navi_id;
        }

        public void setNavi_id(String navi_id) {
            this.navi_id = navi_id;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
