package com.ralrivo.zl.base.model;

import java.util.List;

public class MyFriendsListEntity {
    private List<MyFriendsListBean> friends_list;

    public List<MyFriendsListBean> getFriends_list() {
        return friends_list;
    }

    public void setFriends_list(List<MyFriendsListBean> friends_list) {
        this.friends_list = friends_list;
    }

}
