// Stand-in for Getui's notification message bean (com.igexin.sdk.message.GTNotificationMessage).
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
    private String taskId;
    private String messageId;
    private String title;
    private String content;

    public GTNotificationMessage() {
    }

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{taskId=" + taskId + ", messageId=" + messageId + ", title=" + title
                + ", content=" + content + "}";
    }
}
