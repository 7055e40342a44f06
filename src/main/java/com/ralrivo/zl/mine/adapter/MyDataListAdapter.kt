/*
 * Binds the user's per-game data cards in a list with two view types: type 1 shows a bound game's
 * stats and type 3 shows a game with no data and its bind state. Within each type the row is
 * filled by game_type, and only 6 and 14 are handled, so any other value leaves the row as it was
 * recycled. Text, visibility and listeners are set again on each bind because holders are reused
 * across games. Each bind also reads the first stored UserInfoBean through userBox.
 */
package com.ralrivo.zl.mine.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserInfoBean
import com.ralrivo.zl.base.model.DataBean
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

import io.objectbox.Box

import java.text.DecimalFormat

class MyDataListAdapter : BaseMultiItemAdapter<DataBean>() {
    /**
     * Box over the locally stored UserInfoBean records, opened once from the application's shared
     * BoxStore.
     */
    private val userBox: Box<UserInfoBean> =
        BaseApplication.boxStore.boxFor(UserInfoBean::class.java)

    init {
        // 1: bound game with data, 3: game without data
        addItemType(1, R.layout.user_recycle_item_data)
        // Each view type id is paired with its layout here, and convert branches on the same ids.
        addItemType(3, R.layout.user_recycle_item_no_data)
    }

    override fun convert(helper: BaseViewHolder, item: DataBean) {
        // Runs a query on every bind and takes the first stored user, or null when the box is
        // empty.
        val bean = userBox.query().build().findFirst()
        when (helper.itemViewType) {
            1 -> {
                when (item.game_type) {
                    6 -> {
                        bean?.clashroyale_tag
                        helper.setText(R.id.tvGameName, item.nickname)
                            .setText(R.id.tvWinName, "胜场")
                            .setText(R.id.tvLoseName, "负场")
                            .setText(R.id.tvRateName, "总场数")
                            .setBackgroundRes(R.id.ivBg, R.mipmap.cr_bg)

                        // Clears any level number left by a game 14 row, since game 6 shows its
                        // level only as an image.
                        helper.setText(R.id.gameLevel, "")
                        if (item.current_level > 0) {
                            helper.setGone(R.id.gameLevel, true)
                            // Levels 1 to 13 each pick the matching cr_lv image; a positive level
                            // above 13 shows gameLevel with whatever background it already had.
                            when (item.current_level) {
                                1 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_1)
                                2 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_2)
                                3 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_3)
                                4 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_4)
                                5 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_5)
                                6 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_6)
                                7 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_7)
                                8 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_8)
                                9 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_9)
                                10 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_10)
                                11 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_11)
                                12 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_12)
                                13 -> helper.setBackgroundRes(R.id.gameLevel, R.mipmap.cr_lv_13)
                            }
                        } else {
                            helper.setGone(R.id.gameLevel, false)
                        }

                        // TextUtils.isEmpty is true for both null and an empty string, so a
                        // missing count shows "--".
                        if (!TextUtils.isEmpty(item.win_matches)) {
                            helper.setText(R.id.tvWin, item.win_matches)
                        } else {
                            helper.setText(R.id.tvWin, "--")
                        }

                        if (!TextUtils.isEmpty(item.losses)) {
                            helper.setText(R.id.tvLose, item.losses)
                        } else {
                            helper.setText(R.id.tvLose, "--")
                        }

                        if (!TextUtils.isEmpty(item.total_matches)) {
                            helper.setText(R.id.tvRate, item.total_matches)
                        } else {
                            helper.setText(R.id.tvRate, "--")
                        }
                        // The rank link is shown only for game 6, and its listener is replaced on
                        // each bind; it opens the search page under the tournament H5 base URL.
                        helper.setGone(R.id.wordRank, true)
                        helper.getView<TextView>(R.id.wordRank).setOnClickListener {
                            DynamicHeaderWebViewActivity.startActivity(
                                mContext!!,
                                H5URLUtils.getH5TournamentWebUrl() + "data/cr/search",
                                2
                            )

                        }
                    }
                    14 -> {
                        helper.setText(R.id.tvGameName, item.nickname)
                            .setText(R.id.tvWinName, "当前杯数")
                            .setText(R.id.tvLoseName, "3V3胜率")
                            .setText(R.id.tvRateName, "吃鸡率")
                            .setBackgroundRes(R.id.ivBg, R.mipmap.bs_bg)
                        // For game 14 the level is drawn as a number over a fixed badge: a
                        // current_level of 7 shows "7" on bs_level_bg, and zero or a negative
                        // value hides the badge.
                        if (item.current_level > 0) {
                            helper.setGone(R.id.gameLevel, true)
                            helper.setBackgroundRes(R.id.gameLevel, R.mipmap.bs_level_bg)
                                .setText(R.id.gameLevel, item.current_level.toString())
                        } else {
                            helper.setGone(R.id.gameLevel, false)
                        }
                        if (!TextUtils.isEmpty(item.trophies)) {
                            helper.setText(R.id.tvWin, item.trophies)
                        } else {
                            helper.setText(R.id.tvWin, "--")
                        }

                        val format = DecimalFormat("0.00")

                        if (!TextUtils.isEmpty(item.three_vs_win_rate)) {
                            val s = item.three_vs_win_rate
                            val parseDouble = s.toDouble() * 100
                            helper.setText(
                                R.id.tvLose, SpanUtils.makeBSStr(
                                    format.format(parseDouble)
                                )
                            )
                        } else {
                            helper.setText(R.id.tvLose, "--")
                        }

                        if (!TextUtils.isEmpty(item.solo_duo_win_rate)) {
                            val rate = item.solo_duo_win_rate
                            val parseDouble = rate.toDouble() * 100
                            helper.setText(
                                R.id.tvRate,
                                SpanUtils.makeBSStr(format.format(parseDouble))
                            )
                        } else {
                            helper.setText(R.id.tvRate, "--")
                        }

                        // Hidden so that a recycled game 6 row does not keep its rank link.
                        helper.setGone(R.id.wordRank, false)

                    }
                }
            }
            3 -> {
                when (item.game_type) {
                    6 -> {
                        helper.setText(R.id.tvGameName, "皇室战争")
                            .setBackgroundRes(R.id.ivGameAvatar, R.mipmap.cr_logo)
                            .setText(R.id.tvGameToBind, "立即绑定")
                        // setOnClickListener makes the view clickable even for a null listener, so
                        // isClickable is cleared afterwards to stop the button taking taps.
                        helper.getView<TextView>(R.id.tvGameToBind).setOnClickListener(null)
                        helper.getView<TextView>(R.id.tvGameToBind).isClickable = false
                    }
                    14 -> {
                        helper.setText(R.id.tvGameName, "荒野乱斗")
                            .setBackgroundRes(R.id.ivGameAvatar, R.mipmap.bs_logo)
                        // The bound branch applies only to a logged-in user whose item has
                        // isIs_bs_bind set; any visible_code other than "1" or "2" leaves the
                        // button text from the last bind.
                        if (isLogin() && item.isIs_bs_bind) {
                            when (item.visible_code) {
                                "1" -> {
                                    helper.setText(R.id.tvGameToBind, "敬请期待")
                                    // The empty listener keeps the button clickable but does
                                    // nothing, so taps are consumed with no action.
                                    helper.getView<TextView>(R.id.tvGameToBind).setOnClickListener {
                                    }
                                }
                                "2" -> {
                                    helper.setText(R.id.tvGameToBind, "数据采集中")
                                    helper.getView<TextView>(R.id.tvGameToBind).setOnClickListener {
                                    }
                                }
                            }
                        } else {
                            // When not logged in or not bound, the button shows the same unbound,
                            // non-clickable state as game 6.
                            helper.setText(R.id.tvGameToBind, "立即绑定")
                            helper.getView<TextView>(R.id.tvGameToBind).setOnClickListener(null)
                            helper.getView<TextView>(R.id.tvGameToBind).isClickable = false
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
