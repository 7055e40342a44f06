// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): RecyclerView adapter showing group (team)
// conversations, with "members/limit" after the title when the app set a member limit, and telling
// the DataSourceListener when it is given no rows.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationGroupListAdapter extends ConversationRowAdapter {
    private ConversationGroupProvider.DataSourceListener dataSourceListener;

    public void setDataSourceListener(ConversationGroupProvider.DataSourceListener listener) {
        dataSourceListener = listener;
    }

    @Override
    void onRowsChanged(boolean empty) {
        if (empty && dataSourceListener != null) {
            dataSourceListener.onEmpty();
        }
    }

    @Override
    String titleExtra(ConversationInfo info) {
        return info.getLimit_member() > 0 ? info.getMember_number() + "/" + info.getLimit_member() : null;
    }
}
