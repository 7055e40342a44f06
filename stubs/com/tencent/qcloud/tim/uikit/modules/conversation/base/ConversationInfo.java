// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): one row of a conversation list. The IM
// fields (id, title, icon, unread count, last message) come from the IM service; gameId, memberType,
// member_number and limit_member are the app's team data it attaches to group rows.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private boolean group;
    private String title;
    private String iconUrl;
    private int unRead;
    private String lastMessage;
    private long lastMessageTime;
    private String gameId;
    private int memberType;
    private int member_number;
    private int limit_member;

    /** The other user (C2C) or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Summary of the newest message; null when there is none. */
    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Time of the newest message in seconds since the epoch; 0 when there is none. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public int getLimit_member() {
        return limit_member;
    }

    public void setLimit_member(int limit_member) {
        this.limit_member = limit_member;
    }
}
