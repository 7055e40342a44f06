// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the one-to-one (C2C) conversations of
// the logged-in user, newest first (ConversationManagerKit hands it to its callbacks).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider implements IConversationProvider {
    private List<ConversationInfo> dataSource = new ArrayList<>();

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<ConversationInfo>() : dataSource;
    }
}
