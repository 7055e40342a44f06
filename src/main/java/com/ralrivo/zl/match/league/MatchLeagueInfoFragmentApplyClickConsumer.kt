/*
 * Handles a click on the league screen's apply control. A logged-out user is sent to login. A user
 * who has already applied is taken to the match room, and the screen reloads when that room screen
 * returns. Otherwise the league decides between a secret-code dialog, the apply form and a warband
 * leader check through the view model. All state is read from the fragment, and every path
 * dereferences its activity with !!, so the fragment must be attached.
 */
package com.ralrivo.zl.match.league

import android.content.Intent
import android.os.Bundle
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.match.room.MatchBSRoomDetailActivity
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.room.MatchPaoPaoRoomDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity
import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class MatchLeagueInfoFragmentApplyClickConsumer(val fragment: MatchLeagueInfoFragment) : Consumer<Unit> {

    override fun accept(u: Unit) {
        if (isLogin()) {
            if (fragment.isApply) {
                val intent = Intent()
                val bundle = Bundle()
                // Games with a native room screen; all others open the web room page
                when (fragment.gameId) {
                    "6" -> {
                        intent.setClass(fragment.activity!!, MatchCrRoomDetailActivity::class.java)
                        bundle.putString("arg_param_item_id", fragment.competitionId)
                        intent.putExtras(bundle)
                    }

                    "14" -> {
                        intent.setClass(fragment.activity!!, MatchBSRoomDetailActivity::class.java)
                        bundle.putString("arg_param_item_id", fragment.competitionId)
                        intent.putExtras(bundle)
                    }

                    "16" -> {
                        intent.setClass(fragment.activity!!, MatchPaoPaoRoomDetailActivity::class.java)
                        bundle.putString("arg_param_item_id", fragment.competitionId)
                        intent.putExtras(bundle)
                    }

                    else -> {
                        intent.setClass(fragment.activity!!, DynamicHeaderWebViewActivity::class.java)
                        // The web fallback builds the room URL from the H5 tournament base plus
                        // the competition id, and passes type 2 alongside it.
                        bundle.putString("arg_param_item_url", H5URLUtils.getH5TournamentWebUrl() + "competition/match/room/" + fragment.competitionId)
                        bundle.putInt("arg_param_type", 2)
                        intent.putExtras(bundle)
                    }
                }
                // Any result, whatever its code, triggers the refresh consumer, and observeOn puts
                // that refresh on the main thread.
                AvoidOnResult(fragment.activity!!).startForResult(intent)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MatchLeagueInfoFragmentApplyRefreshConsumer(this))
            } else {
                when {
                    // The checks run in order, so a secret-apply league shows the code dialog even
                    // when playModel is not 10.
                    fragment.detailInfo!!.league_info.isIs_apply_secret -> {
                        fragment.showCodeApplyDialog()
                    }

                    fragment.playModel != 10 -> {
                        // The second string is the charge point amount only when charge_info
                        // exists with type 10, and is empty otherwise. For example, a type-10
                        // charge of 50 points passes "50".
                        MatchLeagueApplyActivity.startActivity(fragment.activity!!, fragment.competitionId,
                                if (fragment.detailInfo!!.league_info.charge_info != null && fragment.detailInfo!!.league_info.charge_info.type == 10) fragment.detailInfo!!.league_info.charge_info.point.toString() else "",
                                "", 0, 1)
                    }

                    else -> {
                        // The loading indicator is shown before the leader check starts, and this
                        // class never dismisses it.
                        fragment.showLoading()
                        fragment.vm.getWarbandLeaderCheck(fragment.competitionId, fragment.competitionType)
                    }
                }
            }
        } else {
            login(fragment.activity!!, null)
        }
    }
}
