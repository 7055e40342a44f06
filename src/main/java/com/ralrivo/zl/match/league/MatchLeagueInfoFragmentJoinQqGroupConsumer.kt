/*
 * Each emission calls fragment.joinQQGroup with the key fixed at construction, so one consumer
 * always joins the same group.
 */
package com.ralrivo.zl.match.league

import com.ralrivo.zl.base.model.MatchDetailInfoBean
import io.reactivex.functions.Consumer

/**
 * Click consumer that passes its stored key to fragment.joinQQGroup.
 */
internal class MatchLeagueInfoFragmentJoinQqGroupConsumer(private val key: String, private val fragment: MatchLeagueInfoFragment,
        private val info: MatchDetailInfoBean.LeagueInfoBean) : Consumer<Unit> {

    /**
     * The emitted Unit carries nothing.
     */
    override fun accept(unused: Unit) {
        fragment.joinQQGroup(key)
    }
}
