/*
 * Opens the warband's group chat when the main button of the apply-refused dialog is pressed. The
 * id and name come from the error's extra_param map under "warband_id" and "warband_name", and a
 * missing key leaves that field null. The ChatInfo is passed as a Serializable extra named
 * "chatInfo".
 */
package com.ralrivo.zl.match.league

import android.content.Intent
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ralrivo.zl.chat.ChatActivity
import com.ralrivo.zl.component.dialog.VDialog
import java.io.Serializable

internal class MatchLeagueInfoFragmentWarbandRemindListener(
    private val owner: MatchLeagueInfoFragmentMatchApplyObserver,
    private val extraParam: MutableMap<String, String>
) : VDialog.OnMainButtonListener {

    override fun onMainButtonClicked() {
        val chatInfo = ChatInfo().apply {
            type = TIMConversationType.Group
            id = extraParam["warband_id"]
            chatName = extraParam["warband_name"]
        }
        val intent = Intent(owner.fragment.activity!!, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo as Serializable)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        owner.fragment.activity!!.startActivity(intent)
    }
}
