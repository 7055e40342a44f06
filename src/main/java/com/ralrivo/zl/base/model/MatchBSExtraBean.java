/*
 * Holds two boolean flags, both false until set; the fields are public, so code can read or write
 * them directly as well as through the getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MatchBSExtraBean {
    public boolean is_bind;
    public boolean is_token_bind;
    public boolean isIs_bind() {
        return is_bind;
    }

    public void setIs_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public boolean isIs_token_bind() {
        return is_token_bind;
    }

    public void setIs_token_bind(boolean is_token_bind) {
        this.is_token_bind = is_token_bind;
    }
}
