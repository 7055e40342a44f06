/*
 * Binds each PinpaiMatchProgressBean into one list row, picking which content sections are visible
 * from item.state and wiring an expand/collapse toggle on upBtnLayout. convert first resets the
 * views that a recycled holder may have left changed. A when-branch for each of four state strings
 * then sets visibility, labels, backgrounds and child-click targets, and two of those branches
 * rebuild a task list inside the progress2 flexbox. Each toggle listener closes over a local
 * isDoUp flag made in that convert call, so expand state lives only as long as the current
 * binding. For "finish", two countdown helpers start timers that post RefreshHomeMatchEvent on the
 * default RxBus when they end.
 */
package com.ralrivo.zl.match.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cc.ibooker.zcountdownviewlib.CountDownView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PinpaiMatchProgressBean
import com.ralrivo.zl.base.model.RefreshHomeMatchEvent
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.rxbus.RxBus

/**
 * The BaseAdapter superclass inflates layout_item_pinpai_match_progress for every row; this class
 * declares no fields, so all per-row state sits in the views and in the closures created in
 * convert.
 */
class PinpaiProgressMatchItemAdapter : BaseAdapter<PinpaiMatchProgressBean, BaseViewHolder>(R.layout.layout_item_pinpai_match_progress) {
    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        item: PinpaiMatchProgressBean
    ) {
        // game_id is compared as a string: only "6" selects cr_logo, and every other value,
        // including an empty one, falls to bs_logo.
        if (item.game_id == "6")
            helper.setBackgroundRes(R.id.game_logo, R.mipmap.cr_logo)
        else
            helper.setBackgroundRes(R.id.game_logo, R.mipmap.bs_logo)
        helper.setText(R.id.match_name, item.name)
        // addOnClickListener routes taps on these children to the adapter's item-child click
        // listener instead of handling them here; both targets are registered in every state.
        helper.addOnClickListener(R.id.itemPinpaiMatchProgress)
        helper.addOnClickListener(R.id.matchLayout)
        // Starts false on every bind, and the icon, line and tvGo resets that follow put the row
        // into the collapsed look that false stands for, because a recycled holder may still show
        // an expanded row.
        var isDoUp = false
        helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
        // In this helper setGone(id, true) makes the view visible and false sets it GONE, so the
        // collapsed default shows line and hides tvGo.
        helper.setGone(R.id.line, true)
        helper.setGone(R.id.tvGo, false)
        // A state string not listed here gets only the resets above; the other sections keep
        // whatever visibility the holder had from its previous item.
        when (item.state) {
            "not_start_task" -> {
                // Collapsed not_start_task rows show only undone_content_layout with status_btn;
                // award, both done sections, topTime and the left tips stay hidden.
                helper.setGone(R.id.award, false)
                helper.setGone(R.id.undone_content_layout, true)
                helper.setGone(R.id.done_content_layout1, false)
                helper.setGone(R.id.done_content_layout2, false)
                helper.setGone(R.id.topTime, false)
                helper.setGone(R.id.leftTipsLayout, false)
                helper.setText(R.id.status_btn, "立即前往")
                helper.setBackgroundRes(R.id.status_btn, R.drawable.shape_radius_normal_38cfd1)

                // Replaces any listener a recycled holder had, so the toggle always acts on this
                // item and this call's isDoUp.
                helper.getView<LinearLayout>(R.id.upBtnLayout)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (!isDoUp) {
                                // Expanding swaps undone_content_layout for leftTipsLayout, fills
                                // and shows award, shows tvGo, hides line and flips the arrow
                                // icon.
                                helper.setGone(R.id.undone_content_layout, false)
                                helper.setGone(R.id.leftTipsLayout, true)
                                // The accent color and not_finish_task, as the text to match, go
                                // to SpanUtils.matcherSearchText; with not_finish_task "2" the
                                // label reads "礼包 2 个".
                                helper.setText(
                                    R.id.award, SpanUtils.matcherSearchText(
                                        Color.parseColor("#38cfd1"),
                                        "礼包 ${item.not_finish_task} 个", item.not_finish_task
                                    )
                                )
                                helper.setGone(R.id.tvGo, true)
                                helper.setGone(R.id.award, true)
                                helper.setGone(R.id.line, false)
                                isDoUp = true
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                            } else {
                                // Collapsing reverses each visibility step of the expand branch;
                                // the award text stays set but hidden until the next expand.
                                helper.setGone(R.id.undone_content_layout, true)
                                helper.setGone(R.id.leftTipsLayout, false)

                                helper.setGone(R.id.tvGo, false)
                                helper.setGone(R.id.award, false)
                                helper.setGone(R.id.line, true)
                                isDoUp = false
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                            }
                        }
                    })
            }
            "finish_task" -> {
                // Collapsed finish_task rows show award, done_content_layout1 and leftTipsLayout;
                // undone content, done_content_layout2 and topTime are hidden.
                helper.setGone(R.id.award, true)
                helper.setGone(R.id.undone_content_layout, false)
                helper.setGone(R.id.done_content_layout1, true)
                helper.setGone(R.id.done_content_layout2, false)
                helper.setGone(R.id.award, true)
                helper.setGone(R.id.leftTipsLayout, true)
                helper.setGone(R.id.topTime, false)
                // The collapsed label carries the extra "待取" prefix; the toggle switches to the
                // short "礼包" form on expand and back on collapse, so both texts must change
                // together.
                helper.setText(
                    R.id.award,
                    SpanUtils.matcherSearchText(
                        Color.parseColor("#38cfd1"),
                        "待取礼包 ${item.not_finish_task} 个", item.not_finish_task
                    )
                )

                // Apart from this label and the background on the next line, the finish_task
                // branch matches not_finish_task line for line, so edits usually belong in both.
                helper.setText(R.id.status_btn2, "开启礼包")
                helper.setBackgroundRes(R.id.status_btn2, R.drawable.shape_radius_normal_change_38cfd1)
                // status_btn2 is registered as a child-click target only in the finish_task and
                // not_finish_task states.
                helper.addOnClickListener(R.id.status_btn2)
                helper.getView<LinearLayout>(R.id.upBtnLayout)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (!isDoUp) {
                                // Expanding hides done_content_layout1, shows tvGo, hides line and
                                // switches award to the short label; the else branch restores each
                                // of these.
                                helper.setGone(R.id.done_content_layout1, false)
                                helper.setGone(R.id.tvGo, true)
                                helper.setGone(R.id.line, false)

                                isDoUp = true
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                                helper.setText(
                                    R.id.award, SpanUtils.matcherSearchText(
                                        Color.parseColor("#38cfd1"),
                                        "礼包 ${item.not_finish_task} 个", item.not_finish_task
                                    )
                                )
                            } else {
                                helper.setGone(R.id.done_content_layout1, true)
                                helper.setGone(R.id.tvGo, false)
                                helper.setGone(R.id.line, true)
                                isDoUp = false
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                                helper.setText(
                                    R.id.award, SpanUtils.matcherSearchText(
                                        Color.parseColor("#38cfd1"),
                                        "待取礼包 ${item.not_finish_task} 个", item.not_finish_task
                                    )
                                )
                            }
                        }
                    })
                // Column direction, start-aligned, no wrapping
                val flexbox = helper.getView<FlexboxLayout>(R.id.progress2).apply {
                    flexDirection = 2
                    justifyContent = 0
                    flexWrap = 0
                    // The holder is recycled, so without clearing, task rows from an earlier bind
                    // would pile up under the new ones.
                    removeAllViews()
                }

                // An empty tasks list leaves the flexbox with no children while
                // done_content_layout1 is still shown.
                val size = item.tasks.size
                for (i in 0 until size) {
                    // Inflating with a null parent drops the root's layout_ attributes, so the
                    // flexbox gives each row default layout params when addView runs.
                    val view: View = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.layout_pinpai_match_task_item, null)

                    val bean = item.tasks[i]
                    // Finished tasks get plain gray text; for i = 0, title "A", finish_times 2 and
                    // total_times 5 the row reads "1. A (2/5)".
                    if (bean.finished) {
                        view.findViewById<TextView>(R.id.tv_task_name).setTextColor(Color.parseColor("#bbbbbb"))
                        view.findViewById<TextView>(R.id.tv_task_name)
                            .text = "${i + 1}. ${bean.title} (${bean.finish_times}/${bean.total_times})"
                    } else {
                        view.findViewById<TextView>(R.id.tv_task_name).setTextColor(Color.parseColor("#111111"))
                        // Unfinished rows use dark text plus a span: the accent color, the full
                        // text, the prefix that ends at "(" and finish_times are passed to
                        // matcherSearchText3.
                        view.findViewById<TextView>(R.id.tv_task_name).text = SpanUtils.matcherSearchText3(
                            Color.parseColor("#38cfd1"), "${i + 1}. ${bean.title} (${bean.finish_times}/${bean.total_times})",
                            "${i + 1}. ${bean.title} (", bean.finish_times
                        )
                    }
                    flexbox.addView(view)
                }

            }
            "finish" -> {
                // Collapsed finish rows show done_content_layout2, leftTipsLayout on a white
                // background, and tvGo; award and topTime are hidden.
                helper.setGone(R.id.award, false)
                helper.setGone(R.id.undone_content_layout, false)
                helper.setGone(R.id.done_content_layout1, false)
                helper.setGone(R.id.done_content_layout2, true)
                helper.setGone(R.id.award, false)
                helper.setGone(R.id.leftTipsLayout, true)
                helper.setBackgroundRes(R.id.leftTipsLayout, R.drawable.shape_radius_big_ffffff)
                helper.setGone(R.id.topTime, false)
                helper.setGone(R.id.tvGo, true)
                // Both timers get the same start_count_down value through toLong(), and they
                // restart on every bind of this holder; topTime runs while hidden, so it is
                // already current when the row is expanded.
                setTimeCountDown(helper.getView(R.id.time), item.start_count_down.toLong())
                setTopTimeCountDown(helper.getView(R.id.topTime), item.start_count_down.toLong())
                helper.getView<LinearLayout>(R.id.upBtnLayout)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (!isDoUp) {
                                // Expanding hides done_content_layout2 and shows the compact
                                // topTime countdown in its place; collapsing swaps them back.
                                helper.setGone(R.id.done_content_layout2, false)
                                helper.setGone(R.id.topTime, true)
                                helper.setGone(R.id.line, false)
                                isDoUp = true
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                            } else {
                                helper.setGone(R.id.done_content_layout2, true)
                                helper.setGone(R.id.topTime, false)
                                helper.setGone(R.id.line, true)
                                isDoUp = false
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                            }
                        }
                    })
            }
            "not_finish_task" -> {
                // Same layout as finish_task except for the status_btn2 label and its blue
                // background below.
                helper.setGone(R.id.award, true)
                helper.setGone(R.id.undone_content_layout, false)
                helper.setGone(R.id.done_content_layout1, true)
                helper.setGone(R.id.done_content_layout2, false)
                helper.setGone(R.id.award, true)
                helper.setGone(R.id.leftTipsLayout, true)
                helper.setGone(R.id.topTime, false)
                helper.setText(
                    R.id.award,
                    SpanUtils.matcherSearchText(
                        Color.parseColor("#38cfd1"),
                        "待取礼包 ${item.not_finish_task} 个", item.not_finish_task
                    )
                )

                helper.setText(R.id.status_btn2, "继续完成")
                helper.setBackgroundRes(R.id.status_btn2, R.drawable.shape_radius_normal_5990ff)
                helper.addOnClickListener(R.id.status_btn2)
                // Identical toggle to the finish_task one: expand hides the task list and shows
                // the short award label, collapse restores the list and the longer label.
                helper.getView<LinearLayout>(R.id.upBtnLayout)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (!isDoUp) {
                                helper.setGone(R.id.done_content_layout1, false)
                                helper.setGone(R.id.tvGo, true)
                                helper.setGone(R.id.line, false)

                                isDoUp = true
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                                helper.setText(
                                    R.id.award, SpanUtils.matcherSearchText(
                                        Color.parseColor("#38cfd1"),
                                        "礼包 ${item.not_finish_task} 个", item.not_finish_task
                                    )
                                )
                            } else {
                                helper.setGone(R.id.done_content_layout1, true)
                                helper.setGone(R.id.tvGo, false)
                                helper.setGone(R.id.line, true)
                                isDoUp = false
                                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                                helper.setText(
                                    R.id.award, SpanUtils.matcherSearchText(
                                        Color.parseColor("#38cfd1"),
                                        "待取礼包 ${item.not_finish_task} 个", item.not_finish_task
                                    )
                                )
                            }
                        }
                    })
                // Column direction, start-aligned, no wrapping
                val flexbox = helper.getView<FlexboxLayout>(R.id.progress2).apply {
                    flexDirection = 2
                    justifyContent = 0
                    flexWrap = 0
                    removeAllViews()
                }
                val size = item.tasks.size
                for (i in 0 until size) {
                    val view: View = (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.layout_pinpai_match_task_item, null)

                    val bean = item.tasks[i]
                    if (bean.finished) {
                        view.findViewById<TextView>(R.id.tv_task_name).setTextColor(Color.parseColor("#bbbbbb"))
                        view.findViewById<TextView>(R.id.tv_task_name)
                            .text = "${i + 1}. ${bean.title} (${bean.finish_times}/${bean.total_times})"
                    } else {
                        view.findViewById<TextView>(R.id.tv_task_name).setTextColor(Color.parseColor("#111111"))
                        view.findViewById<TextView>(R.id.tv_task_name).text = SpanUtils.matcherSearchText3(
                            Color.parseColor("#38cfd1"), "${i + 1}. ${bean.title} (${bean.finish_times}/${bean.total_times})",
                            "${i + 1}. ${bean.title} (", bean.finish_times
                        )
                    }
                    flexbox.addView(view)
                }
            }
        }
    }

    /**
     * Styles the compact countdown shown in the expanded finish row: light rounded digit boxes,
     * dark 10sp digits and 14-wide colon boxes. The chain sets countTime first, then styling, then
     * starts counting, and attaches the end listener last.
     */
    private fun setTopTimeCountDown(countDownView: CountDownView, countTime: Long) {
        countDownView.setCountTime(countTime)
            .setHourTvBackgroundRes(R.drawable.shape_radius_normal_f2f2f2_set_width)
            .setHourTvTextColorHex("#111111")
            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
            .setHourTvTextSize(10F)
            .setHourColonTvSize(14, 0)
            .setHourColonTvTextColorHex("#111111")
            .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
            .setHourColonTvTextSize(11F)
            .setMinuteTvBackgroundRes(R.drawable.shape_radius_normal_f2f2f2_set_width)
            .setMinuteTvTextColorHex("#111111")
            .setMinuteTvTextSize(10F)
            .setMinuteColonTvSize(14, 0)
            .setMinuteColonTvTextColorHex("#111111")
            .setMinuteColonTvTextSize(10F)
            .setSecondTvBackgroundRes(R.drawable.shape_radius_normal_f2f2f2_set_width)
            .setSecondTvTextColorHex("#111111")
            .setSecondTvTextSize(10F)
            .startCountDown()
            .setCountDownEndListener {
                // The event carries no data; subscribers decide what to reload. A finished row
                // runs both timers with the same time, so it can post this event twice.
                RxBus.getDefault().post(RefreshHomeMatchEvent())
            }
    }

    /**
     * Styles the larger countdown in done_content_layout2: dark digit boxes, white 11sp digits and
     * 16-wide colon boxes, otherwise the same call order as setTopTimeCountDown.
     */
    private fun setTimeCountDown(countDownView: CountDownView, countTime: Long) {
        countDownView.setCountTime(countTime)
            .setHourTvBackgroundRes(R.drawable.shape_radius_normal_111111_set_width)
            .setHourTvTextColorHex("#FFFFFF")
            .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
            .setHourTvTextSize(11F)
            .setHourColonTvSize(16, 0)
            .setHourColonTvTextColorHex("#111111")
            .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
            .setHourColonTvTextSize(11F)
            .setMinuteTvBackgroundRes(R.drawable.shape_radius_normal_111111_set_width)
            .setMinuteTvTextColorHex("#ffffff")
            .setMinuteTvTextSize(11F)
            .setMinuteColonTvSize(16, 0)
            .setMinuteColonTvTextColorHex("#111111")
            .setMinuteColonTvTextSize(11F)
            .setSecondTvBackgroundRes(R.drawable.shape_radius_normal_111111_set_width)
            .setSecondTvTextColorHex("#FFFFFF")
            .setSecondTvTextSize(11F)
            .startCountDown()
            .setCountDownEndListener {
                // Posts the same RefreshHomeMatchEvent as the compact timer when this countdown
                // ends.
                RxBus.getDefault().post(RefreshHomeMatchEvent())
            }
    }
}
