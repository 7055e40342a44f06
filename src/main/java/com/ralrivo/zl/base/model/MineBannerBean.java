/*
 * Describes a banner as an image address and a jump LinkBean, each paired with its own boolean
 * flag, all with plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MineBannerBean {
    /**
     * The has_ flags are stored apart from the values they pair with, and the class never checks
     * one against the other, so a flag can be true while img_url or jump_link is null.
     */
    private boolean has_img_url;
    private String img_url;
    private boolean has_jump_link;
    private LinkBean jump_link;

    public boolean isHas_img_url() {
        return has_img_url;
    }

    public void setHas_img_url(boolean has_img_url) {
        this.has_img_url = has_img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public boolean isHas_jump_link() {
        return has_jump_link;
    }

    public void setHas_jump_link(boolean has_jump_link) {
        this.has_jump_link = has_jump_link;
    }

    public LinkBean getJump_link() {
        return jump_link;
    }

    public void setJump_link(LinkBean jump_link) {
        this.jump_link = jump_link;
    }

}
