// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): RecyclerView adapter showing a
// conversation provider's rows (see ConversationRowAdapter); clicks go to the OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class ConversationListAdapter extends ConversationRowAdapter {
}
