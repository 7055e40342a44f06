/*
 * Opens a group chat for the warband named in the 100054 error's extra parameters, so the leader
 * can remind members who are not yet eligible.
 */
package com.lordavo

import android.content.Intent

import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog

import java.io.Serializable

internal class WarbandRemindListener(
    val observer: MatchApplyObserver,
    val extraParam: MutableMap<String, String>
) : VDialog.OnMainButtonListener {
    override fun onMainButtonClicked() {
        val chatInfo = ChatInfo()
        chatInfo.type = TIMConversationType.Group
        // If the warband_id or warband_name key is absent, the map lookup returns null and the
        // chat info gets null.
        chatInfo.id = extraParam["warband_id"]
        chatInfo.chatName = extraParam["warband_name"]

        val intent = Intent(observer.fragment.activity!!, ChatActivity::class.java)
        // The cast picks the Serializable overload of putExtra; ChatActivity must read the extra
        // under the same "chatInfo" key.
        intent.putExtra("chatInfo", chatInfo as Serializable)
        observer.fragment.activity!!.startActivity(intent)
    }
}
