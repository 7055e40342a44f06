/*
 * Holds what a voice connection needs: a token, a channel and a support flag.
 */
package com.ralrivo.zl.base.model;

public class MatchAudioTokenBean {
    private String token;
    private String channel;
    // whether the room has voice chat
    private boolean support;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

}
