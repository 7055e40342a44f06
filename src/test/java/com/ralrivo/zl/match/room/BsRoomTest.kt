package com.ralrivo.zl.match.room

import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.match.MatchRoomTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The BS league room of league 601 (J60-J62): the hall polls the player's status. */
class BsRoomTest : MatchRoomTestBase() {

    private fun hall(): MatchBSRoomDetailActivity {
        val room = open(MatchBSRoomDetailActivity::class.java, "arg_param_item_id" to "601")
        waitText("当前排名：4", room)
        return room
    }

    @Test
    fun j60_hallShowsMyWinsAndTheRule() {
        val room = hall()
        waitText("胜利次数 1/3", room)
        waitText("每局胜利可得积分，中途退出判负", room)
        waitSent("GET", "/competition-mobile/competition/league/601/bs/room/info")
    }

}
