/*
 * Receives the result of a room screen opened by ApplyClickConsumer and refreshes the fragment's
 * view model, ignoring the result contents.
 */
package com.lordavo

import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

//刷新
internal class ApplyRefreshConsumer(private val click: ApplyClickConsumer) :
    Consumer<ActivityResultInfo> {
    override fun accept(result: ActivityResultInfo) {
        click.fragment.vm.doRefresh()
    }
}
