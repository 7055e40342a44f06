// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the group conversations of the logged-in
// user, newest first (ConversationManagerKit hands it to its callbacks), or rows the app builds itself.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationGroupProvider implements IConversationProvider {
    /** Told when an adapter is given a provider with no rows. */
    public interface DataSourceListener {
        void onEmpty();
    }

    private List<ConversationInfo> dataSource = new ArrayList<>();

    @Override
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<ConversationInfo>() : dataSource;
    }
}
