package com.ralrivo.zl.base.model;

public class BattlenetBean {
    // the OAuth answer the H5 page hands over, sent on to the backend with the redirect URI
    private String code;
    private String state;
    private String redirect_uri;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

}
