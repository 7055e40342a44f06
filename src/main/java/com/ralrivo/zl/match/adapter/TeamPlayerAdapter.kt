/*
 * Lists team players, and tapping another player's row opens an action row directly beneath it.
 * Opening adds a child bean after the row and stores it in the parent's children field. Closing
 * removes the row after it, so the child must stay right after its parent. Child rows show
 * captain, vice-captain and remove buttons based on the viewer's role set through setCaptain.
 * Button taps reach the host through the registered child click listeners, and OnScrollListener
 * asks it to scroll.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class TeamPlayerAdapter(var uid: String, var mOnScrollListener: OnScrollListener) : BaseMultiItemAdapter<PlayersBean>() {

    /**
     * The viewer's own role; with the default 1 no captain, vice-captain or remove button shows
     * until setCaptain is called.
     */
    private var isCaptain = 1

    init {
        addItemType(PlayersBean.PARENT_ITEM, R.layout.tournament_recycle_item_team_player)
        addItemType(PlayersBean.CHILD_ITEM, R.layout.tournament_recycle_item_team_player_child)
    }

    /**
     * Nothing is refreshed here, so only rows bound afterwards use the new role.
     */
    fun setCaptain(isCaptain: Int) {
        this.isCaptain = isCaptain
    }

    override fun convert(helper: BaseViewHolder, item: PlayersBean) {
        when (helper.itemViewType) {
            PlayersBean.PARENT_ITEM -> {
                ImageLoad.displayImage(mContext, item.avatar, mContext.resources.getDrawable(R.mipmap.common_default_avatar), helper.getView<ImageView>(R.id.ivAvatar))
                // The current user's row is bold and is the only one with the quit button; the
                // reason icon shows only when lack_info is non-empty.
                helper.setText(R.id.tvName, item.name)
                        .setTypeface(if (uid == item.id) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
                        .setGone(R.id.tvQuit, uid == item.id)
                        .setGone(R.id.ivReason, !item.lack_info.isNullOrEmpty())
                // Any value other than 1 to 3 leaves the badge as the recycled view last showed
                // it.
                when (item.is_captain) {
                    1 -> {
                        helper.setVisible(R.id.ivCaptain, false)
                    }
                    2 -> {
                        helper.setVisible(R.id.ivCaptain, true)
                                .setImageResource(R.id.ivCaptain, R.mipmap.icon_captain_big)
                    }
                    3 -> {
                        helper.setVisible(R.id.ivCaptain, true)
                                .setImageResource(R.id.ivCaptain, R.mipmap.icon_vice_captain_big)
                    }
                }
                helper.addOnClickListener(R.id.tvQuit)
                        .addOnClickListener(R.id.ivReason)
                helper.itemView.setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(view: View) {
                        VdsAgent.onClick(this, view)
                        if (uid == item.id) return
                        if (item.isExpand) {
                            val position = helper.adapterPosition
                            if (item.children == null) return
                            // The child row is assumed to sit right after the parent.
                            remove(position + 1)
                            if (null != mOnScrollListener) mOnScrollListener.scrollTo(position)
                            helper.setGone(R.id.divider, true)
                            item.isExpand = false
                        } else {
                            val position = helper.adapterPosition
                            addData(position + 1, getChildDataBean(item) ?: throw NullPointerException())
                            // Size already counts the new child, so position == size - 2 means the
                            // parent was last; e.g. tapping index 4 of 5 rows gives size 6 and
                            // scrolls to 5.
                            if (position == data.size - 2 && null != mOnScrollListener) mOnScrollListener.scrollTo(position + 1)
                            helper.setGone(R.id.divider, false)
                            item.isExpand = true
                        }
                    }
                })
            }
            PlayersBean.CHILD_ITEM -> {
                // E.g. a vice-captain viewer (3) on an ordinary player (1) sees only remove; a
                // captain viewer (2) sees all but vice-captain on someone already vice (3).
                helper.setGone(R.id.tvCaptain, isCaptain == 2)
                        .setGone(R.id.tvViceCaptain, (isCaptain == 2) and (item.is_captain != 3))
                        .setGone(R.id.tvRemove, (isCaptain == 2) or ((isCaptain == 3) and (item.is_captain == 1)))
                        .addOnClickListener(R.id.tvInfo)
                        .addOnClickListener(R.id.tvCaptain)
                        .addOnClickListener(R.id.tvViceCaptain)
                        .addOnClickListener(R.id.tvRemove)
            }
        }
    }

    private fun getChildDataBean(bean: PlayersBean?): PlayersBean {
        val child = PlayersBean()
        child.type = PlayersBean.CHILD_ITEM
        // The child carries the target's role for the child-row checks; a null parent falls back
        // to 1.
        child.is_captain = bean?.is_captain ?: 1
        bean?.children = child
        return child
    }

    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }
}
