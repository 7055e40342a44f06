/*
 * Binds one match-progress card per DataMatchProgressBean. The card's layout is switched by state:
 * "1" shows in-progress rewards, "2" shows a finished summary with the remaining count, and "3"
 * shows the final rank and points. In state "1", a nested RecyclerView is filled with a
 * DataMatchCountAdapter over the rewards, laid out as a single-row grid with computed spacing. The
 * expand buttons toggle views directly on the holder, without notifying the adapter. Row clicks,
 * the match layout and the close button are reported through child-click ids.
 */
package com.ralrivo.zl.match.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.DataMatchProgressBean
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.home.adapter.DataMatchCountAdapter

class DataProgressMatchItemAdapter :
    BaseAdapter<DataMatchProgressBean, BaseViewHolder>(R.layout.layout_item_data_match_progress) {

    /**
     * This is shared by the whole adapter, not kept per row. Every bind in state "1" overwrites
     * it, so it holds the result of the most recently bound in-progress card.
     */
    var isCanGetAllAward = false

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: DataMatchProgressBean) {
        // This is a local flag captured by the click lambdas. Every bind starts it at false, so a
        // recycled or rebound card always opens collapsed.
        var isDoUp = false
        // game_id "6" picks the CR logo. Any other id, including null, picks the BS logo.
        if (item.game_id == "6") {
            helper.setBackgroundRes(R.id.game_logo, R.mipmap.cr_logo)
        } else {
            helper.setBackgroundRes(R.id.game_logo, R.mipmap.bs_logo)
        }
        helper.setText(R.id.match_name, item.name)
        // Both ids are reported to the adapter's child-click listener, so the host can tell the
        // match header apart from the whole card.
        helper.addOnClickListener(R.id.matchLayout)
        helper.addOnClickListener(R.id.itemDataMatchProgress)
        // States other than "1", "2" and "3" change no views. The card then keeps whatever
        // visibility it had from its previous bind.
        when (item.state) {
            "1" -> {
                helper.setGone(R.id.undone_content_layout, true)
                helper.setGone(R.id.done_content_layout1, false)
                helper.setGone(R.id.done_content_layout2, false)
                helper.setGone(R.id.upBtnLayout, true)
                helper.setGone(R.id.tvGo, false)
                helper.setGone(R.id.line, true)
                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                // Each click flips isDoUp. Expanding hides the undone content, shows tvGo, hides
                // the divider and changes the award text to "获胜 N 场". Collapsing restores the
                // defaults set just below.
                helper.getView<LinearLayout>(R.id.upBtnLayout).setOnClickListener {
                    if (!isDoUp) {
                        helper.setGone(R.id.undone_content_layout, false)
                        helper.setGone(R.id.tvGo, true)
                        helper.setGone(R.id.line, false)
                        isDoUp = true
                        helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                        helper.setText(
                            R.id.award, SpanUtils.matcherSearchText(
                                Color.parseColor("#38cfd1"),
                                "获胜 ${item.win_total} 场", item.win_total
                            )
                        )
                    } else {
                        helper.setGone(R.id.undone_content_layout, true)
                        helper.setGone(R.id.tvGo, false)
                        helper.setGone(R.id.line, true)
                        isDoUp = false
                        helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                        helper.setText(
                            R.id.award, SpanUtils.matcherSearchText(
                                Color.parseColor("#38cfd1"),
                                "当前获胜 ${item.win_total} 场", item.win_total
                            )
                        )
                    }
                }
                // These are the collapsed defaults for state "1": the award line is visible, the
                // tips and close views are hidden, and the award text uses the "当前获胜" form.
                helper.setGone(R.id.tips, false)
                helper.setGone(R.id.award, true)
                helper.setGone(R.id.leftTipsLayout, true)
                helper.setGone(R.id.close, false)
                helper.setText(
                    R.id.award,
                    SpanUtils.matcherSearchText(
                        Color.parseColor("#38cfd1"),
                        "当前获胜 ${item.win_total} 场", item.win_total
                    )
                )

                // Any remaining match count blocks the reward. Otherwise the loop sets the flag to
                // true at the first reward with is_success and stops there. Each reward before it
                // resets the flag to false.
                if (item.remain_count != 0) {
                    isCanGetAllAward = false
                } else {
                    for (i in 0 until item.rewards.size) {
                        if (item.rewards[i].is_success) {
                            isCanGetAllAward = true
                            break
                        }
                        isCanGetAllAward = false
                    }
                }

                // The flag picks between the "继续完成" label and the "开启礼包" label, each with its own
                // background.
                if (!isCanGetAllAward) {
                    helper.setText(R.id.status_btn, "继续完成")
                    helper.setBackgroundRes(R.id.status_btn, R.drawable.shape_radius_normal_38cfd1)
                } else {
                    helper.setText(R.id.status_btn, "开启礼包")
                    helper.setBackgroundRes(
                        R.id.status_btn,
                        R.drawable.shape_radius_normal_change_38cfd1
                    )
                }
                val progress = helper.getView(R.id.progress) as RecyclerView
                progress.setHasFixedSize(true)
                progress.isNestedScrollingEnabled = false
                // win_total must be a plain integer string, because Integer.parseInt throws
                // NumberFormatException on anything else.
                val winTotal = Integer.parseInt(item.win_total)
                val dataMatchCountAdapter =
                    DataMatchCountAdapter(winTotal)
                // There is one grid column per reward, so all rewards sit in one row.
                // coerceAtLeast(1) keeps the span count valid when rewards is empty, since
                // GridLayoutManager rejects a count below 1.
                progress.layoutManager = GridLayoutManager(mContext, item.rewards.size.coerceAtLeast(1))
                while (progress.itemDecorationCount > 0) {
                    progress.removeItemDecorationAt(0)
                }
                // Spacing is added only for two or more rewards. This also keeps the later
                // division by (size - 1) away from zero.
                if (item.rewards.size > 1) {
                    helper.setGone(R.id.view_point, true)
                    // Earlier decorations are removed above because the RecyclerView is reused
                    // across binds, and a second decoration would add its offsets again. The
                    // spacing is computed for the item being bound.
                    if (progress.itemDecorationCount == 0) {
                        // The gap is the screen width minus 136dp and minus 30dp per reward, split
                        // across size - 1 gaps. For example, at 1080 px wide with dp2px using a
                        // density of 3 and four rewards: (1080 - 408 - 360) / 3 = 104 px.
                        val gridLayoutItemDecoration = GridLayoutItemDecoration()
                        // 设置左右间距
                        gridLayoutItemDecoration.setHorizontalMiddleDecoration(
                            (Utils.app.resources.displayMetrics.widthPixels - 136.dp2px - (
                                item.rewards.size * 30
                            ).dp2px) / (item.rewards.size - 1)
                        )
                        progress.addItemDecoration(gridLayoutItemDecoration)
                    }
                } else {
                    helper.setGone(R.id.view_point, false)
                }
                // The data is set before the adapter is attached, so the first layout pass already
                // sees every reward.
                dataMatchCountAdapter.setNewData(item.rewards)
                progress.adapter = dataMatchCountAdapter
            }
            "2" -> {
                // State "2" opens with the finished summary visible and the divider shown. The
                // expand button hides or shows done_content_layout1 along with the divider.
                helper.setGone(R.id.undone_content_layout, false)
                helper.setGone(R.id.done_content_layout1, true)
                helper.setGone(R.id.done_content_layout2, false)
                helper.setGone(R.id.upBtnLayout, true)
                helper.setGone(R.id.line, true)
                helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                helper.getView<LinearLayout>(R.id.upBtnLayout).setOnClickListener {
                    if (!isDoUp) {
                        helper.setGone(R.id.done_content_layout1, false)
                        isDoUp = true
                        helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_down)
                        helper.setGone(R.id.line, false)
                    } else {
                        helper.setGone(R.id.done_content_layout1, true)
                        isDoUp = false
                        helper.setBackgroundRes(R.id.upBtn, R.mipmap.icon_do_up)
                        helper.setGone(R.id.line, true)
                    }
                }

                // Only the tips view is shown here. The award line and the left tips are hidden,
                // and the remaining count, rank and points are filled in from the bean.
                helper.setGone(R.id.tips, true)
                helper.setGone(R.id.award, false)
                helper.setGone(R.id.leftTipsLayout, false)
                helper.setGone(R.id.close, false)
                helper.setText(R.id.lastGames, "${item.remain_count}")
                helper.setText(R.id.tvRank, item.rank)
                helper.setText(R.id.tvPoints, item.points)
            }
            "3" -> {
                // State "3" shows only the final summary, with no expand button. The close view is
                // shown and registered for child clicks so the host can dismiss the card.
                helper.setGone(R.id.undone_content_layout, false)
                helper.setGone(R.id.done_content_layout1, false)
                helper.setGone(R.id.done_content_layout2, true)
                helper.setGone(R.id.upBtnLayout, false)
                helper.setGone(R.id.tips, false)
                helper.setGone(R.id.award, false)
                helper.setGone(R.id.leftTipsLayout, false)
                helper.setGone(R.id.close, true)
                helper.addOnClickListener(R.id.close)
                helper.setText(R.id.rank, "当前排名: ${item.rank}")
                helper.setText(R.id.point, "最终积分: ${item.points}")
            }
        }
    }
}
