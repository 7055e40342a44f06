// Stand-in for vivo push's notification bean (com.vivo.push.model.UPSNotificationMessage).
package com.vivo.push.model;

import java.io.Serializable;

/**
 * Keeps only three fields; vivo's bean carries more, such as params.
 */
public class UPSNotificationMessage implements Serializable {
    private final long msgId;
    private final String title;
    private final String content;

    public UPSNotificationMessage(long msgId, String title, String content) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{msgId=" + msgId + ", title=" + title + ", content=" + content + "}";
    }
}
