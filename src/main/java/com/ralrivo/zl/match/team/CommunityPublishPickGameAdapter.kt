/*
 * Lists games with a checkbox, logo and name and keeps at most one chosen. Clicking an unchosen
 * row flags it, clears the flag on the row at mPreSelectedPosition, records the new position and
 * notifies the listener. Clicking a chosen row does nothing.
 */
package com.ralrivo.zl.match.team

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CommunityPublishPickGameAdapter : BaseAdapter<NavigationBean, BaseViewHolder>(R.layout.community_recycle_item_publish_pick_game){

    private var mOnItemSelectListener: OnItemSelectListener? = null

    /**
     * -1 means nothing chosen yet; otherwise it must point at the row whose isChoosed is true.
     */
    private var mPreSelectedPosition = -1 //当前选中的position


    /**
     * For data that arrives with a row already chosen, so that row gets cleared on the next pick.
     */
    fun setPreSelectedPosition(pos : Int){
        mPreSelectedPosition = pos
    }

    override fun convert(helper: BaseViewHolder, item: NavigationBean) {
        val checkBox = helper.getView<AppCompatCheckBox>(R.id.check_box)
        checkBox.isChecked = item.isChoosed
        ImageLoad.displayImage(mContext, item.community_icon, R.mipmap.common_default_logo_light, helper.getView<ImageView>(R.id.riv_logo))
        helper.setText(R.id.tv_name,item.name)
        helper.itemView.setOnClickListener { //item点击事件
            //被点击，如果当前未被选中
            if(!item.isChoosed){
                // The clicked row's checkbox is set directly instead of rebinding it; only the old
                // row is redrawn.
                checkBox.isChecked = true
                item.isChoosed = true
                if(mPreSelectedPosition != -1) {  //之前有被选择过，将之前的去除
                    data[mPreSelectedPosition].isChoosed = false
                    notifyItemChanged(mPreSelectedPosition)
                }
                // Read at click time, because the row may have moved since it was bound.
                mPreSelectedPosition = helper.adapterPosition
                mOnItemSelectListener?.onItemSelect(item)
            }

        }
    }

    /*********回调 selectlistener***********/
    interface OnItemSelectListener {
        fun onItemSelect(item: NavigationBean)
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.mOnItemSelectListener = listener
    }

}
