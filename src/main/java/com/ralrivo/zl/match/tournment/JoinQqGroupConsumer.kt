/*
 * Forwards each emitted event to the fragment by calling joinQQGroup with the key given at
 * construction; the emitted value itself is ignored.
 */
package com.ralrivo.zl.match.tournment

import com.ralrivo.zl.base.model.TournamentInfoBean

import io.reactivex.functions.Consumer

internal class JoinQqGroupConsumer(key: String, parent: TournamentInfoFragment, data: TournamentInfoBean) : Consumer<Unit>{

    private var key:String

    private var data:TournamentInfoBean

    private var parent:TournamentInfoFragment

    init {
        this.key = key
        this.data = data
        this.parent =parent
    }

    override fun accept(t: Unit?) {
        parent.joinQQGroup(key)
    }

}
