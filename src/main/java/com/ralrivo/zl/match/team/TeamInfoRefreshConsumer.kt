/*
 * Reloads the team info for the activity's warbandId and gameId whenever an activity result
 * arrives, without reading the result's contents.
 */
package com.ralrivo.zl.match.team

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

internal class TeamInfoRefreshConsumer(private val observer: InitDataObserver): Consumer<ActivityResultInfo> {
    override fun accept(t: ActivityResultInfo?) {
        observer.activity.vm.getTeamInfo(observer.activity.warbandId, observer.activity.gameId)
    }
}
