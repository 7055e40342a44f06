/*
 * Pairs an invite id string with an int status; an unset status reads as 0 and an unset id as
 * null.
 */
package com.ralrivo.zl.base.model;

public class InviteIdBean {

    private String invite_id;
    private int status;

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
