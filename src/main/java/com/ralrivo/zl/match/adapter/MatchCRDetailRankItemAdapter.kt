/*
 * Shows a match ranking list where each player row can expand into a stats row below it, plus a
 * header row with a sideways list of point goods. Rows bind in convert according to their view
 * type. Tapping a player row inserts or removes that player's stats row and asks the
 * OnScrollListener to scroll. The goods list is stored by setGoodsList and is only read when the
 * header row binds, so it should be set before that row is bound or rebound.
 */
package com.ralrivo.zl.match.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRankEntity
import com.ralrivo.zl.base.model.MatchDetailPointListBean
import com.ralrivo.zl.base.model.PlayersBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.common.DomainConstant
import com.ralrivo.zl.common.SocialUtils
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.utils.extend.formatDouble2Decimal
import com.ralrivo.zl.match.webview.DynamicHeaderWebViewActivity

/**
 * playMode picks which layouts the first three view types use, and it also picks the stats row
 * content. isWarBand decides whether the fourth stat shows win rate or tower damage.
 * mOnScrollListener is called after expand and collapse so the tapped row stays in view.
 */
class MatchCRDetailRankItemAdapter(
    var playMode: Int,
    var mOnScrollListener: OnScrollListener,
    var isWarBand: Boolean
) :
    BaseMultiItemAdapter<MatchCRRankEntity.RanksBean>() {


    /**
     * Rebuilt each time the header row binds, so it always holds the latest pointGoods.
     */
    private lateinit var pointGoodsGoodsAdapter: MatchDetailPointGoodsAdapter
    /**
     * Stays null until setGoodsList is called; a null value gives the header an empty goods list.
     */
    private var pointGoods: List<MatchDetailPointListBean>? = null

    /**
     * Types 0 to 3 map to player, stats, header and point-goods layouts; only the first three
     * change with playMode, and type 3 uses the same layout in both modes.
     */
    init {
        if (playMode == 1) {
            addItemType(0, R.layout.match_recycle_item_bs_rank)
            addItemType(1, R.layout.match_recycle_item_bs_rank_child)
            addItemType(2, R.layout.match_recycle_item_bs_rank_header)
            addItemType(
                3,
                R.layout.list_match_fragment_league_info_point
            )
        } else {
            addItemType(0, R.layout.match_recycle_item_cr_rank)
            addItemType(1, R.layout.match_recycle_item_cr_rank_child)
            addItemType(2, R.layout.match_recycle_item_cr_rank_header)
            addItemType(
                3,
                R.layout.list_match_fragment_league_info_point
            )
        }

    }

    /**
     * Binds one row according to its view type; any other type is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MatchCRRankEntity.RanksBean) {
        val itemViewType = helper.itemViewType
        if (itemViewType == PlayersBean.PARENT_ITEM) {
            ImageLoad.displayImage(
                mContext,
                item.avatar,
                mContext.resources.getDrawable(R.mipmap.common_default_avatar),
                helper.getView(R.id.ivAvatar)
            )
            SocialUtils.gotoHomepage(mContext, item.user_id, helper.getView(R.id.ivAvatar))

            // Badge types 10 and 11 show the badge view with their image; any other type hides it.
            if (item.user_badge_type != 0) {
                // With this holder, setGone(id, true) shows the view and false hides it, and every
                // visibility call below follows that pattern.
                helper.setGone(R.id.badgeTag, true)
                if (item.user_badge_type == 10) {
                    //下面是认证大V
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_vip_tag)
                } else if (item.user_badge_type == 11) {
                    //下面是普通用户
                    helper.setImageResource(R.id.badgeTag, R.mipmap.list_common_tag)
                } else {
                    helper.setGone(R.id.badgeTag, false)
                }
            } else {
                helper.setGone(R.id.badgeTag, false)
            }

            // Only the first label is used; the tag shows only when both its image and its name
            // are non-empty.
            if (item.user_labels != null && item.user_labels!!.size > 0) {
                if (!TextUtils.isEmpty(
                        item.user_labels!![0]?.image
                    ) && !TextUtils.isEmpty(item.user_labels!![0]?.name)
                ) {
                    helper.setGone(R.id.imageTag_ll, true)
                    ImageLoad.displayImage(
                        mContext,
                        item.user_labels!![0].image,
                        R.mipmap.common_default_avatar,
                        helper.getView(R.id.imageTag)
                    )
                    helper.setText(R.id.imageTag_text, item.user_labels!![0].name)
                } else {
                    helper.setGone(R.id.imageTag_ll, false)
                }
                // The text color is still applied when the tag is hidden, and it falls back to
                // white when the label gives no color.
                if (!TextUtils.isEmpty(item.user_labels!![0].font_color)) {
                    helper.setTextColor(
                        R.id.imageTag_text, Color.parseColor(item.user_labels!![0].font_color)
                    )
                } else {
                    helper.setTextColor(
                        R.id.imageTag_text, Color.WHITE
                    )
                }
            } else {
                helper.setGone(R.id.imageTag_ll, false)
            }

            // vdivider shows only on the row at position 0, and divider shows only while the row
            // is collapsed.
            helper.setText(R.id.tvRank, item.rank.toString())
                .setText(R.id.tvName, item.nickname)
                .setText(R.id.tvScore, item.score.toString())
                .setGone(R.id.vdivider, helper.adapterPosition == 0)
                .setGone(R.id.divider, !item.isExpand)
                .setImageResource(
                    R.id.ivExpand,
                    if (item.isExpand) R.mipmap.community_hide_icon else R.mipmap.community_show_icon
                )

            // The reward line shows only when reward_content is non-empty, and the text is
            // prefixed with "可获：".
            if (item.reward != null && !TextUtils.isEmpty(item.reward!!.reward_content)) {
                helper.setGone(R.id.pointGoods, true)
                helper.setText(R.id.pointGoods, "可获：" + item.reward!!.reward_content)
            } else {
                helper.setGone(R.id.pointGoods, false)
            }

            // The handler reads isExpand when tapped, not when bound, so repeated taps toggle
            // between expanded and collapsed.
            helper.itemView.setOnClickListener {
                if (item.isExpand) {//折叠
                    val pos = helper.adapterPosition
                    // children is only set by getChildDataBean, so a row that was never expanded
                    // is not collapsed; it then keeps its expanded state and icon.
                    if (item.children == null) return@setOnClickListener
                    // Removes the row right after this one, which relies on the stats row always
                    // being inserted directly below its parent.
                    remove(pos + 1)
                    mOnScrollListener.scrollTo(pos)
                    helper.setGone(R.id.divider, true)
                    item.isExpand = false
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_show_icon)
                } else {
                    // A new stats row is built on every expand, and it replaces the earlier one in
                    // item.children.
                    val pos = helper.adapterPosition
                    val childDataBean = getChildDataBean(item)
                    addData(pos + 1, childDataBean)
                    // After the insert, pos == data.size - 2 means the new stats row is last. For
                    // example, tapping position 4 in a 5-item list makes the size 6, and 4 == 6 -
                    // 2, so the list scrolls to 5.
                    if (pos == data.size - 2) {
                        mOnScrollListener.scrollTo(pos + 1)
                    }
                    helper.setGone(R.id.divider, false)
                    item.isExpand = true
                    helper.setImageResource(R.id.ivExpand, R.mipmap.community_hide_icon)
                }
            }
        } else if (itemViewType == PlayersBean.CHILD_ITEM) {
            //子view
            if (playMode == 1) {

                // In playMode 1 the stats row shows only wins and total; the other modes add
                // losses, trophies and a fourth stat.
                helper.setText(R.id.tv_win_match, item.win.toString())
                    .setText(R.id.tv_total_count, item.total.toString())
            } else {
                helper.setText(R.id.tv_win_match, item.win.toString())
                    .setText(R.id.tv_lose_match, item.lose.toString())
                    .setText(
                        R.id.tv_trophy_count,
                        (if (item.cr_data == null) 0 else item.cr_data?.crows_total).toString()
                    )
                if (isWarBand) {
                    helper.setText(R.id.tv_total_damage_name, "胜率")
                    helper.setText(
                        R.id.tv_total_damage,
                        if (item.win_rate != null) (item.win_rate!!.toDouble() * 100).toDouble()
                            .formatDouble2Decimal() + "%" else "0"
                    )
                } else {
                    helper.setText(R.id.tv_total_damage_name, "塔伤害数")
                    helper.setText(
                        R.id.tv_total_damage,
                        (if (item.cr_data == null) 0 else item.cr_data?.tower_hit_points_total).toString()
                    )
                }
            }

            // Sends taps on the button to the adapter's item-child-click listener, which the
            // hosting screen registers.
            helper.addOnClickListener(R.id.btn_look_more)
        } else if (itemViewType == PlayersBean.HEADER_POINT_GOODS) {

            // The goods list scrolls sideways inside the header row, with a fresh layout manager
            // set on each bind.
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val v = helper.getView<RecyclerView>(R.id.rv_point_goods)
            v?.layoutManager = linearLayoutManager
            pointGoodsGoodsAdapter = MatchDetailPointGoodsAdapter()
            pointGoodsGoodsAdapter.setOnItemClickListener { adapter, view, position ->
                val obj = adapter.getItem(position)
                val pointListBean = obj as? MatchDetailPointListBean
                // Opens the detail page for the tapped item by appending "/" and its id to the
                // base address, using mode 3.
                DynamicHeaderWebViewActivity.startActivity(
                    mContext!!,
                    DomainConstant.H5_VMALL_DETAIL + "/" + pointListBean?.id,
                    3
                )
            }
            v?.adapter = pointGoodsGoodsAdapter
            val goodsMore = helper.getView<TextView>(R.id.tv_point_goods_more)
            // The "more" link opens the goods list page with the same mode 3.
            goodsMore?.setOnClickListener {
                DynamicHeaderWebViewActivity.startActivity(
                    mContext!!,
                    DomainConstant.H5_VMALL,
                    3
                )
            }

            pointGoodsGoodsAdapter.setNewData(pointGoods)
        }
    }

    /**
     * Copies the parent's stats into a new child-type bean and stores it in the parent's children,
     * so the collapse branch can tell that the parent has been expanded.
     */
    private fun getChildDataBean(rankEntity: MatchCRRankEntity.RanksBean): MatchCRRankEntity.RanksBean {
        val ranksBean = MatchCRRankEntity.RanksBean()
        ranksBean.type = PlayersBean.CHILD_ITEM
        ranksBean.user_id = rankEntity.user_id
        ranksBean.win = rankEntity.win
        ranksBean.lose = rankEntity.lose
        ranksBean.total = rankEntity.total
        ranksBean.cr_data = rankEntity.cr_data
        ranksBean.win_rate = rankEntity.win_rate

        rankEntity.children = ranksBean
        return ranksBean
    }

    /**
     * 设置列表上方可换购的积分商品
     */
    fun setGoodsList(goods: List<MatchDetailPointListBean>) {
        pointGoods = goods
    }

    /**
     * Implemented by the host so the adapter can ask it to scroll to a given adapter position
     * after a row expands or collapses.
     */
    interface OnScrollListener {
        fun scrollTo(pos: Int)
    }
}
