/*
 * Wraps a list of title-and-message pairs. The getter returns the stored list itself, and the list
 * stays null until setMessages is called, so callers should check it before iterating.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchDescriptionBean {
    private List<DescriptionBean> messages;

    public List<DescriptionBean> getMessages() {
        return messages;
    }

    public void setMessages(List<DescriptionBean> messages) {
        this.messages = messages;
    }

    public static class DescriptionBean {
        private String title;
        private String message;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }
}
