// Stand-in for Getui's pass-through message bean (com.igexin.sdk.message.GTTransmitMessage).
package com.igexin.sdk.message;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class GTTransmitMessage implements Serializable {
    private String taskId;
    private String messageId;
    private byte[] payload;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "GTTransmitMessage{taskId=" + taskId + ", messageId=" + messageId + ", payload="
                + (payload == null ? null : new String(payload, StandardCharsets.UTF_8)) + "}";
    }
}
