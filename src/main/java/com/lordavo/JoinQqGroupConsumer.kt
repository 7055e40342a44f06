package com.lordavo

import com.ralrivo.zl.base.model.MatchDetailInfoBean

import io.reactivex.functions.Consumer

/**
 * 加入QQ群
 */
internal class JoinQqGroupConsumer(
    val key: String,
    val fragment: MatchLeagueInfoFragment,
    val info: MatchDetailInfoBean.LeagueInfoBean?
) : Consumer<Unit> {

    /**
     * Each emission asks the fragment to join the group for key.
     */
    override fun accept(t: Unit) {
        fragment.joinQQGroup(key)
    }
}
