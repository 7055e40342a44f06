package com.ralrivo.zl.base.widgets.xricheditor;

import com.ralrivo.zl.base.model.UploadPostBean;

/**
 * One row of the rich editor: its kind ("text", "image", "loading" or "error") and its content.
 */
public class EditItem {

    private String type;
    private UploadPostBean body;

    public EditItem() {
    }

    public EditItem(String type, UploadPostBean body) {
        this.type = type;
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UploadPostBean getBody() {
        return body;
    }

    public void setBody(UploadPostBean body) {
        this.body = body;
    }
}
