/*
 * Plain holder for a user's match card: an image string, a LinkBean, a bind flag, one guide text
 * and a list of description texts. The nested types only carry strings and do no formatting.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class UserMatchDataEntity {
    private String main_img;
    private LinkBean link;
    /**
     * This is a boxed Boolean, so null means unset. Reading it into a boolean without a null check
     * throws.
     */
    private Boolean is_game_bind;
    private GuideTextBean guide_text;
    /**
     * This is null until set, and it may also be an empty list. Callers iterate it as given.
     */
    private List<DescTextsBean> desc_texts;

    public String getMain_img() {
        return main_img;
    }

    public void setMain_img(String main_img) {
        this.main_img = main_img;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public Boolean getIs_game_bind() {
        return is_game_bind;
    }

    public void setIs_game_bind(Boolean is_game_bind) {
        this.is_game_bind = is_game_bind;
    }

    public GuideTextBean getGuide_text() {
        return guide_text;
    }

    public void setGuide_text(GuideTextBean guide_text) {
        this.guide_text = guide_text;
    }

    public List<DescTextsBean> getDesc_texts() {
        return desc_texts;
    }

    public void setDesc_texts(List<DescTextsBean> desc_texts) {
        this.desc_texts = desc_texts;
    }

    /**
     * A wrapper around a single text string.
     */
    public static class GuideTextBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Each entry carries a type string, its text and a list of string parameters. Nothing here
     * checks that the number of parameters fits the text.
     */
    public static class DescTextsBean {
        private String type;
        private String text;
        private List<String> text_params;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<String> getText_params() {
            return text_params;
        }

        public void setText_params(List<String> text_params) {
            this.text_params = text_params;
        }

    }
}
