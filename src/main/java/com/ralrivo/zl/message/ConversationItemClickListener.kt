package com.ralrivo.zl.message

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * A tap on a row of the message tab's conversation list opens that conversation's chat.
 */
class ConversationItemClickListener(private val fragment: MessageCategoryFragment) :
    ConversationListLayout.OnItemClickListener {

    override fun onItemClick(view: View?, position: Int, conversationInfo: ConversationInfo?) {
        conversationInfo?.let { fragment.startChatActivity(it) }
    }
}
