// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one IM message, a list of elements plus the
// sender, time and conversation the in-memory service fills in when it is sent or delivered.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender = "";
    private boolean self = true;
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMConversation conversation;

    /** Appends an element; returns 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    /** Identifier of the user who sent the message (the own user for sent messages). */
    public String getSender() {
        return sender;
    }

    /** True for messages the logged-in user sent (and for messages not yet sent). */
    public boolean isSelf() {
        return self;
    }

    /** Send or arrival time, in seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    /** The conversation holding the message, null before it is sent or delivered. */
    public TIMConversation getConversation() {
        return conversation;
    }

    void stamp(TIMConversation conversation, String sender, boolean self) {
        this.conversation = conversation;
        this.sender = sender == null ? "" : sender;
        this.self = self;
        this.timestamp = System.currentTimeMillis() / 1000;
    }
}
