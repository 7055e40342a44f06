package com.ralrivo.zl.message

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.chat.ChatSquareActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/**
 * The mate-square voice room (ChatSquareActivity) as the web bridge's toMateSquareSingleRoom
 * opens it: the room's seats, the voice channel joined with the room's Agora token, a chat message
 * reported as a room event, and the owner disbanding the room.
 */
class VoiceRoomTest : MessageTestBase() {

    @Test
    fun joinTalkAndDisband() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = start("chat.ChatSquareActivity") {
            putExtra("chatInfo", ChatInfo().apply { type = TIMConversationType.Group; id = "MATE-SQUARE-IM-77"; chatName = "我的开黑房间" } as Serializable)
            putExtra("arg_param_type", "join")
        } as ChatSquareActivity
        val root = { room.window.decorView }
        // Room info (polled every second): both players and the owner's start button.
        waitSent("GET", "/competition-mobile/mate_square/mate_room/77")
        waitText(root, "队员集结完毕，开始游戏")
        assertTrue(texts(root()).containsAll(listOf("测试玩家", "小明")))
        // The token's channel is joined as the signed-in user.
        idleUntil("voice channel joined") { room.config().mChannel == "mate-square-77" }
        assertEquals(10001, room.config().mUid)

        // A chat message in the room is sent and reported as room activity.
        val layout = room.findViewById<ChatLayout>(R.id.mChatLayout)
        findAll(layout.inputLayout, EditText::class.java).first().setText("都准备好了吗")
        findAll(layout.inputLayout, TextView::class.java).first { it.text == "发送" }.performClick()
        waitText({ layout.messageLayout }, "都准备好了吗")
        waitSent("POST", "/competition-mobile/mate_square/room_event/77")

        // The owner leaves with back: confirming disbands the room, leaves the channel and closes.
        driver.back()
        idle()
        val dialog = driver.openDialogs().last()
        assertTrue(texts(dialog.window!!.decorView).contains("确认退出并解散房间吗？"))
        findAll(dialog.window!!.decorView, TextView::class.java).first { it.text == "解散" }.performClick()
        waitSent("POST", "/competition-mobile/mate_square/disband_room/77")
        idleUntil("room closed") { room.isFinishing }
        assertNull(room.config().mChannel)
    }

    @Test
    fun chatAndBackBeforeRoomInfo() {
        // The room info never arrives: a chat message is still sent (no room event), and back leaves.
        backend.answer("GET /competition-mobile/mate_square/mate_room/{room_id}", 400, "{\"code\":100004999,\"message\":\"房间异常\"}")
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = start("chat.ChatSquareActivity") {
            putExtra("chatInfo", ChatInfo().apply { type = TIMConversationType.Group; id = "MATE-SQUARE-IM-77"; chatName = "我的开黑房间" } as Serializable)
            putExtra("arg_param_type", "join")
        } as ChatSquareActivity
        waitSent("GET", "/competition-mobile/mate_square/mate_room/77")
        val layout = room.findViewById<ChatLayout>(R.id.mChatLayout)
        findAll(layout.inputLayout, EditText::class.java).first().setText("都准备好了吗")
        findAll(layout.inputLayout, TextView::class.java).first { it.text == "发送" }.performClick()
        waitText({ layout.messageLayout }, "都准备好了吗")
        assertTrue(sent("POST", "/competition-mobile/mate_square/room_event/77").isEmpty())
        driver.back()
        idleUntil("room closed") { room.isFinishing }
    }
}
