/*
 * Pairs a mobile number with a login token, both plain strings that stay null until set.
 */
package com.ralrivo.zl.base.model;

public class LoginTokenMobileBean {
    private String mobile;
    private String login_token;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

}
