/*
 * Holds one message row: the sender's user_id, name and avatar, a message id, two creation-time
 * strings and a PayloadBean. It implements MultiItemEntity so that a multi-type list adapter can
 * ask each row for its layout type.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_DIVIDE = 1;
    private String user_id;
    private String name;
    private String avatar;
    private String user_message_id;
    private String human_create_time;
    private String create_time;
    /**
     * Null until setPayload is called, so readers of the payload must check it first.
     */
    private PayloadBean payload;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public String getHuman_create_time() {
        return human_create_time;
    }

    public void setHuman_create_time(String human_create_time) {
        this.human_create_time = human_create_time;
    }

    public String getUser_message_id() {
        return user_message_id;
    }

    public void setUser_message_id(String user_message_id) {
        this.user_message_id = user_message_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    /**
     * Always returns TYPE_ITEM (0), whatever the fields hold, so every MessageBean maps to the
     * same item type.
     */
    @Override
    public int getItemType() {
        return TYPE_ITEM;
    }
}
