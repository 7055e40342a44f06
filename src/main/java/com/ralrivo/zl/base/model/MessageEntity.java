/*
 * Wraps a list of MessageBean under messages; the getter returns the stored list itself, which is
 * null until setMessages runs.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MessageEntity {
    private List<MessageBean> messages;

    public List<MessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

}
