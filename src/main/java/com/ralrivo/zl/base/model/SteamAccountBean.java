/*
 * Carries the parameters of an OpenID 2.0 response, which Gson maps from each dotted wire key,
 * such as openid.claimed_id, onto a camelCase field. All ten fields are Strings with plain
 * accessors. No value is checked or decoded here, so verifying the response is left to whoever
 * receives this bean.
 */
package com.ralrivo.zl.base.model;

import com.google.gson.annotations.SerializedName;

public class SteamAccountBean {
    @SerializedName("openid.ns")
    private String openidNs;
    @SerializedName("openid.mode")
    private String openidMode;
    @SerializedName("openid.op_endpoint")
    private String openidOpEndpoint;
    @SerializedName("openid.claimed_id")
    private String openidClaimedId;
    @SerializedName("openid.identity")
    private String openidIdentity;
    @SerializedName("openid.return_to")
    private String openidReturnTo;
    @SerializedName("openid.response_nonce")
    private String openidResponseNonce;
    @SerializedName("openid.assoc_handle")
    private String openidAssocHandle;
    /**
     * In the OpenID standard, openid.signed lists, separated by commas, the keys that openid.sig
     * covers. Both are kept exactly as received.
     */
    @SerializedName("openid.signed")
    private String openidSigned;
    @SerializedName("openid.sig")
    private String openidSig;

    public String getOpenidNs() {
        return openidNs;
    }

    public void setOpenidNs(String openidNs) {
        this.openidNs = openidNs;
    }

    public String getOpenidMode() {
        return openidMode;
    }

    public void setOpenidMode(String openidMode) {
        this.openidMode = openidMode;
    }

    public String getOpenidOpEndpoint() {
        return openidOpEndpoint;
    }

    public void setOpenidOpEndpoint(String openidOpEndpoint) {
        this.openidOpEndpoint = openidOpEndpoint;
    }

    public String getOpenidClaimedId() {
        return openidClaimedId;
    }

    public void setOpenidClaimedId(String openidClaimedId) {
        this.openidClaimedId = openidClaimedId;
    }

    public String getOpenidIdentity() {
        return openidIdentity;
    }

    public void setOpenidIdentity(String openidIdentity) {
        this.openidIdentity = openidIdentity;
    }

    public String getOpenidReturnTo() {
        return openidReturnTo;
    }

    public void setOpenidReturnTo(String openidReturnTo) {
        this.openidReturnTo = openidReturnTo;
    }

    public String getOpenidResponseNonce() {
        return openidResponseNonce;
    }

    public void setOpenidResponseNonce(String openidResponseNonce) {
        this.openidResponseNonce = openidResponseNonce;
    }

    public String getOpenidAssocHandle() {
        return openidAssocHandle;
    }

    public void setOpenidAssocHandle(String openidAssocHandle) {
        this.openidAssocHandle = openidAssocHandle;
    }

    public String getOpenidSigned() {
        return openidSigned;
    }

    public void setOpenidSigned(String openidSigned) {
        this.openidSigned = openidSigned;
    }

    public String getOpenidSig() {
        return openidSig;
    }

    public void setOpenidSig(String openidSig) {
        this.openidSig = openidSig;
    }
}
