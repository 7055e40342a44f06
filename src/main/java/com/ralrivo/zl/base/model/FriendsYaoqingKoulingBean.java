/*
 * Wraps a single command string, null until set, with plain accessors.
 */
package com.ralrivo.zl.base.model;

public class FriendsYaoqingKoulingBean {
    private String command;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

}
