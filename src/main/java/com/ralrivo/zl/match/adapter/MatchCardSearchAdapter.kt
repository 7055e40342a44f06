/*
 * Lists searched cards with a logo, a name and a check mark, and keeps picked cards, at most
 * eight, in a block at the top. The caller's selectItems list, selectIds and the adapter data
 * change together. A pick moves a card to the end of that block. With canCancel, a second click
 * returns the card to the slot its oldPostion gives in the last search result, or removes it if it
 * was never there. setNewData sets oldPostion and originalIds, so it has to run before clicks or
 * setSelectedItem.
 */
package com.ralrivo.zl.match.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRCardBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.showCenterToast

class MatchCardSearchAdapter(var selectItems: ArrayList<MatchCRCardBean>, var canCancel: Boolean)
    : BaseAdapter<MatchCRCardBean, BaseViewHolder>(R.layout.match_recycle_item_search_cr_card) {

    private var mSelectCallback: OnSelectChangedListener? = null
    /**
     * Must stay in the same order as selectItems, since setNewData uses an id's index here as a
     * row index in the rebuilt list.
     */
    private val selectIds = ArrayList<String>() //已经选择的id，用于add时判断是该插入到哪个位置
    private val originalIds = ArrayList<String>() //初始数据列表的id，用来判断是否已在data列表中

    init {
        if (selectItems.size > 0) {
            for (item in selectItems) {
                selectIds.add(item.id)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MatchCRCardBean) {
        ImageLoad.displayImage(mContext, item.logo, R.mipmap.icon_default_cr_card, helper.getView(R.id.iv_card))
        helper.setText(R.id.tv_card_name, item.name)
                .setGone(R.id.rl_check, item.isSelected)

        helper.setOnClickListener(R.id.item, object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only new picks are blocked at eight, so deselecting still works at the limit.
                if (selectItems.size >= 8 && !item.isSelected) {
                    showCenterToast("最多选择8张")
                } else {
                    // Without canCancel a click only marks and reports the card, leaving row
                    // order, selectItems and selectIds unchanged.
                    if (!canCancel) {
                        if (!item.isSelected) {
                            helper.setGone(R.id.rl_check, true)
                            item.isSelected = true
                            mSelectCallback?.onItemSelected(item)
                        }
                    } else {
                        if (!item.isSelected) {
                            item.isSelected = true
                            val oldPosition = helper.adapterPosition
                            data.remove(item)
                            // Inserting at selectItems.size before appending to it puts the card
                            // at the end of the selected block.
                            data.add(selectItems.size, item)
                            notifyItemMoved(oldPosition, selectItems.size)
                            selectItems.add(item)
                            selectIds.add(item.id)
                        } else {
                            item.isSelected = false
                            val find = originalIds.contains(item.id)
                            val tempPosition = helper.adapterPosition
                            if (find) {
                                //在列表中，则找到相对的位置移动
                                val start = selectItems.size
                                val end = data.size
                                // Takes the slot before the first unselected row with a greater
                                // oldPostion, because removing the card from the selected block
                                // shifts later rows up by one; with none greater it goes last.
                                // Example: data A(old 3, selected), B(old 0, selected), C(1),
                                // D(2), E(4): the scan stops at E, index 4, so A lands at 3,
                                // giving B, C, D, A, E.
                                var position = end - 1
                                var i = start
                                while (i < end) {
                                    if (item.oldPostion < data[i].oldPostion) {
                                        position = i - 1
                                        break
                                    }
                                    i++
                                }
                                data.remove(item)
                                data.add(position, item)
                                notifyItemMoved(tempPosition, position)
                            } else {
                                // A card absent from the search result has no slot to return to,
                                // so its row is dropped.
                                data.remove(item)
                                notifyItemRemoved(tempPosition)
                            }
                            selectItems.remove(item)
                            selectIds.remove(item.id)
                        }

                        helper.setGone(R.id.rl_check, item.isSelected)
                        mSelectCallback?.onItemSelected(item)
                    }
                }
            }
        })
    }

    fun setOnSelectChangedListener(callback: OnSelectChangedListener) {
        mSelectCallback = callback
    }

    override fun setNewData(data: MutableList<MatchCRCardBean>?) {
        val tempData: MutableList<MatchCRCardBean> = ArrayList()
        originalIds.clear()
        // Null or empty data leaves the list empty, so selected cards are not shown either.
        if (data != null && data.size > 0) {
            if (selectItems != null && selectItems!!.size > 0) {
                tempData.addAll(selectItems!!)
            }
            for (index in data.indices) {
                val item = data[index]
                item.oldPostion = index
                if (!selectIds.contains(item.id)) {
                    tempData.add(item)
                } else {
                    // An already selected card is not listed twice; its result index goes onto the
                    // selected bean so a later deselect can return it there.
                    val posi = selectIds.indexOf(item.id)
                    tempData[posi].oldPostion = index
                }
                originalIds.add(item.id)
            }
        }
        super.setNewData(tempData)
    }

    fun setSelectedItem(cardBean: MatchCRCardBean) {
        val oldPosi = selectItems.size
        val selectTemps = ArrayList<MatchCRCardBean>()
        selectTemps.addAll(selectItems)
        // A card that is also in the search result loses its unselected row and takes that row's
        // oldPostion, so it shows only once.
        if (originalIds.contains(cardBean.id)) {
            for (i in oldPosi until data.size) {
                if(cardBean.id == data[i].id) {
                    cardBean.oldPostion = data[i].oldPostion
                    data.remove(data[i])
                    break
                }
            }
        }
        data.add(selectItems.size, cardBean)
        selectItems.add(cardBean)
        selectIds.add(cardBean.id)
        super.setNewData(data)
    }

    interface OnSelectChangedListener {
        fun onItemSelected(item: MatchCRCardBean)
    }
}
