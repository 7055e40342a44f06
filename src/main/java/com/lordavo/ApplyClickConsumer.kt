/*
 * Handles a tap on the apply button of a league info screen. Logged-out users are sent to login.
 * Logged-in taps are first reported to statistics with the button's current text, then routed by
 * the fragment's state: users who have applied open the room detail screen, secret leagues ask for
 * a code, and other leagues start the application flow. The room screen's result is fed to
 * ApplyRefreshConsumer, which reloads the fragment's data.
 */
package com.lordavo

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchDetailInfoBean
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.match.league.MatchLeagueApplyActivity
import com.ralrivo.zl.match.room.MatchBSRoomDetailActivity
import com.ralrivo.zl.match.room.MatchCrRoomDetailActivity
import com.ralrivo.zl.match.room.MatchPaoPaoRoomDetailActivity
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

import io.github.anotherjack.avoidonresult.AvoidOnResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

//报名点击
internal class ApplyClickConsumer(val fragment: MatchLeagueInfoFragment) : Consumer<Unit> {
    /**
     * The whole method reads state from the fragment when the tap happens, so isApply, playMode,
     * gameId and detailInfo must already be set by then.
     */
    override fun accept(t: Unit) {
        if (isLogin()) {
            val map = fragment.gioMap
            // The non-null assertion on view means the fragment's view must still exist when the
            // click arrives.
            val tvApply = fragment.view!!.findViewById<TextView>(R.id.tv_apply)
            // The shared gioMap is changed in place, so the button_name key keeps the last tapped
            // text for later events that reuse the map.
            map["button_name"] = tvApply.text.toString()
            StatisticsUtils.onEvent(
                fragment.activity,
                "App_ZLDJSSXQY_ZLDJSSXQYLL_YMLL",
                null,
                map
            )
            // Once the user has applied, the tap opens the match room; otherwise the tap starts an
            // application.
            if (fragment.isApply) {
                val intent = Intent()
                val args = Bundle()
                // In play mode 1 the room is a web page; for example gameId "6" and competitionId
                // "123" build the base URL followed by "data/match/room/6/123".
                if (fragment.playMode == 1) {
                    intent.setClass(
                        fragment.activity!!,
                        DynamicHeaderWebViewActivity::class.java
                    )
                    args.putString(
                        "arg_param_item_url",
                        H5URLUtils.getH5TournamentWebUrl()
                                + "data/match/room/"
                                + fragment.gameId
                                + "/"
                                + fragment.competitionId
                    )
                    intent.putExtras(args)
                } else {
                    // Game ids "6", "14" and "16" have native room screens that receive the
                    // competition id; any other game falls back to a web room page.
                    when (fragment.gameId) {
                        "6" -> {
                            intent.setClass(
                                fragment.activity!!,
                                MatchCrRoomDetailActivity::class.java
                            )
                            args.putString(
                                "arg_param_item_id",
                                fragment.competitionId
                            )
                            intent.putExtras(args)
                        }
                        "14" -> {
                            intent.setClass(
                                fragment.activity!!,
                                MatchBSRoomDetailActivity::class.java
                            )
                            args.putString(
                                "arg_param_item_id",
                                fragment.competitionId
                            )
                            intent.putExtras(args)
                        }
                        "16" -> {
                            intent.setClass(
                                fragment.activity!!,
                                MatchPaoPaoRoomDetailActivity::class.java
                            )
                            args.putString(
                                "arg_param_item_id",
                                fragment.competitionId
                            )
                            intent.putExtras(args)
                        }
                        else -> {
                            intent.setClass(
                                fragment.activity!!,
                                DynamicHeaderWebViewActivity::class.java
                            )
                            args.putString(
                                "arg_param_item_url",
                                H5URLUtils.getH5TournamentWebUrl()
                                        + "competition/match/room/"
                                        + fragment.competitionId
                            )
                            // Only the web fallback passes type 2; the native room screens receive
                            // just the item id.
                            args.putInt(
                                "arg_param_type",
                                2
                            )
                            intent.putExtras(args)
                        }
                    }
                }
                // No result-code filter is applied here, so returning from the room screen in any
                // way triggers a refresh.
                AvoidOnResult(fragment.activity)
                    .startForResult(intent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ApplyRefreshConsumer(this))
            } else {
                // detailInfo is asserted non-null, so the league details must be loaded before an
                // unapplied user can tap.
                val league_info: MatchDetailInfoBean.LeagueInfoBean = fragment.detailInfo!!.league_info
                // A secret league needs a code, so the dialog is shown and no application screen
                // opens.
                if (league_info.isIs_apply_secret) {
                    fragment.showCodeApplyDialog()
                } else {
                    // Play mode 10 first runs a warband leader check; MatchApplyObserver.onChanged
                    // dismisses the loading indicator shown here whenever it receives a result.
                    if (fragment.playMode != 10) {
                        // Only a charge of type 10 supplies a point value; for example point 50
                        // becomes "50", while any other type or a missing charge gives "".
                        val point = if (fragment.detailInfo!!.league_info.charge_info != null) {
                            if (fragment.detailInfo!!.league_info.charge_info.type == 10) {
                                "" + fragment.detailInfo!!.league_info.charge_info.point
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        MatchLeagueApplyActivity.startActivity(
                            fragment.activity!!,
                            fragment.competitionId,
                            fragment.gameId,
                            point,
                            "",
                            fragment.playMode,
                            1
                        )
                    } else {
                        fragment.showLoading()
                        fragment.vm.getWarbandLeaderCheck(
                            fragment.competitionId,
                            fragment.competitionType
                        )
                    }
                }
            }
        } else {
            // Login is started with a null second argument, and the apply flow does not resume
            // after it.
            login(fragment.activity!!, null)
        }
    }
}
