/*
 * Holds one entry of a points list as three strings (an id, a goods name and a main picture), with
 * plain getters and setters and no other behaviour.
 */
package com.ralrivo.zl.base.model;

public class MatchDetailPointListBean {
    private String id;
    private String goods_name;
    private String main_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

}
