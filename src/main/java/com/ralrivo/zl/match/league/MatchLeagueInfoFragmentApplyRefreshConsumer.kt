/*
 * Reloads the league data through the owning click consumer's fragment view model whenever the
 * room screen returns, regardless of result code.
 */
package com.ralrivo.zl.match.league

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

internal class MatchLeagueInfoFragmentApplyRefreshConsumer(
    private val owner: MatchLeagueInfoFragmentApplyClickConsumer
) : Consumer<ActivityResultInfo> {

    override fun accept(info: ActivityResultInfo) {
        owner.fragment.vm.doRefresh()
    }
}
