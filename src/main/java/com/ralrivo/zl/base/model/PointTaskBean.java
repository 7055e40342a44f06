/*
 * Holds one task: its identity and type, texts for title, description, rule and score, progress as
 * finish and total counts, a finished flag, two button labels and a link. Each getter returns its
 * field as stored, and no member derives one field from another.
 */
package com.ralrivo.zl.base.model;

public class PointTaskBean {
    private int id;
    // 1: daily sign-in
    private int type;
    private String code;
    private String title;
    private String desc;
    private String rule;
    private String score;
    private String new_icon;
    /**
     * finish_times and total_times are ints here, unlike the text counts in
     * PinpaiMatchProgressBean.TasksBean, so a ratio such as 2 of 3 can be compared directly; both
     * default to 0.
     */
    private int finish_times;
    private int total_times;
    /**
     * finished is not computed from the counts, so finish_times 3 of total_times 3 with finished
     * false is held as given.
     */
    private boolean finished;
    /**
     * button_text and finish_button_text are two separate labels, and choosing between them, for
     * example by finished, is left to the caller.
     */
    private String button_text;
    private String finish_button_text;
    private LinkBean link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNew_icon() {
        return new_icon;
    }

    public void setNew_icon(String new_icon) {
        this.new_icon = new_icon;
    }

    public int getFinish_times() {
        return finish_times;
    }

    public void setFinish_times(int finish_times) {
        this.finish_times = finish_times;
    }

    public int getTotal_times() {
        return total_times;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getFinish_button_text() {
        return finish_button_text;
    }

    public void setFinish_button_text(String finish_button_text) {
        this.finish_button_text = finish_button_text;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

}
