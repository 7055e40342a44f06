/*
 * One selectable comment reason: its title and a checked flag, which starts false and changes only
 * through setChecked.
 */
package com.ralrivo.zl.base.model;

public class CommentReasonBean {
    private String title;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
