/*
 * After a login succeeds, opens the player with the video item's id and input, then passes the
 * same id to the view model's clickVideo.
 */
package com.ralrivo.zl.match.crvideo

import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.common.player.SimplePlayer

class OnInitViewPlayLoginListener(private val outer: OnInitViewItemClickListener, private val item: MatchVideoItemBean): LoginSuccessListener {

    override fun onLoginSuccess() {
        SimplePlayer.goActivity(outer.activity, item.id, item.input)
        outer.activity.vm.clickVideo(item.id)
    }
}
