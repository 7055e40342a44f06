/*
 * Opens the team's group chat when the dialog's main button is tapped, building a group ChatInfo
 * from the map held in the Ref and starting ChatActivity with it.
 */
package com.ralrivo.zl.match.tournment

import android.content.Intent

import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog

import kotlin.jvm.internal.Ref

internal class ChatGroupClick(private val parent:InitDataStep,private val map:Ref.ObjectRef<Map<String, Any?>>) :VDialog.OnMainButtonListener{

    override fun onMainButtonClicked() {
        val info = ChatInfo().apply {
            type = TIMConversationType.Group
            // The id is read as a Double and truncated, so 12.0 gives "WARBAND-12"; a missing or
            // non-Double id throws.
            id = "WARBAND-" + (map.element["id"] as Double).toInt().toString()
            chatName = map.element["name"]?.toString() ?: ""
        }
        val intent = Intent(parent.parent.activity ?: throw NullPointerException(), ChatActivity::class.java)
        intent.putExtra("chatInfo", info)
        intent.putExtra("arg_param_item_id", "99")
        intent.putExtra("arg_param_item_id2", 2)
        parent.parent.activity?.startActivity(intent) ?: throw NullPointerException()
    }

}
