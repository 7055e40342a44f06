/*
 * Adapter for choosing players in an apply/exchange list, keeping the checked player ids and the
 * net changes against each player's applied state. Players that lack info or already applied
 * elsewhere are shown grayscale with no check box, and tapping them only reports onOtherSelected.
 * Tapping any other player toggles its check, updates the lists and reports all three to the
 * listener. setNewData rebuilds all of this state from the data and a list of checked ids, and
 * setMaxCount caps how many can be checked.
 */
package com.ralrivo.zl.match.team

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GrayscaleTransformation
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.wrapper.GlideApp

class TeamApplyExChangeAdapter(): BaseAdapter<TeamPlayerBean, BaseViewHolder>(R.layout.match_recycle_item_team_apply_player){
    private var mSelectCallback : OnSelectChangedListener? = null
    private val mCheckPlayers = mutableListOf<String>()
    /**
     * Players that were applied but are now unchecked.
     */
    private val mRemovePlayers = mutableListOf<TeamPlayerBean>()
    /**
     * Players that were not applied but are now checked.
     */
    private val mAddPlayers  = mutableListOf<TeamPlayerBean>()
    /**
     * At 0 nothing can be checked: with no checks, size 0 equals the limit and the tap is ignored,
     * so setMaxCount must be called with a positive value first.
     */
    private var mMaxCount = 0
    override fun convert(helper: BaseViewHolder, item: TeamPlayerBean) {
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        if(item.isIs_lack_info || item.isIs_repeat_apply){
            GlideApp.with(mContext).load(item.avatar).placeholder(R.mipmap.common_default_avatar)
                .transform(GrayscaleTransformation()).into(ivAvatar)
            ivAvatar.alpha = 0.6f
            ivCheck.setVisibleOrGone(false)
        }else{
            ImageLoad.displayImage(mContext,item.avatar,R.mipmap.common_default_avatar,ivAvatar)
            ivAvatar.alpha = 1f
            ivCheck.setVisibleOrGone(true)
            // Rows are recycled, so the check state is rebuilt from mCheckPlayers on every bind.
            ivCheck.isSelected = mCheckPlayers.contains(item.id)
        }
        // setGone shows the label only when its flag is true: member_type 1 hides it, 2 shows "队"
        // and any other value shows "副".
        helper.setText(R.id.tvName,item.name)
            .setGone(R.id.tvType,item.member_type != 1)
            .setText(R.id.tvType,if(item.member_type == 2) "队" else "副")
        ivAvatar.setOnClickListener(View.OnClickListener {
            if(item.isIs_lack_info||item.isIs_repeat_apply){
                mSelectCallback?.onOtherSelected(item)
            }else{
                // at the limit only deselecting is allowed
                if(mCheckPlayers.size == mMaxCount && !ivCheck.isSelected){
                }else{
                    // Unchecking and rechecking cancel out, so each list holds only net changes:
                    // an applied player unchecked and checked again ends up in neither list.
                    if(ivCheck.isSelected){
                        ivCheck.isSelected = false
                        mCheckPlayers.remove(item.id)
                        if(item.isIs_applyed){
                            mRemovePlayers.add(item)
                        }else{
                            mAddPlayers.remove(item)
                        }
                    }else{
                        ivCheck.isSelected = true
                        mCheckPlayers.add(item.id)
                        if(item.isIs_applyed){
                            mRemovePlayers.remove(item)
                        }else{
                            mAddPlayers.add(item)
                        }
                    }
                    // The adapter's own mutable lists are passed, not copies, so later taps change
                    // what the listener holds.
                    mSelectCallback?.onSelectChanged(mRemovePlayers,mAddPlayers,mCheckPlayers)

                }
            }

        })
    }

    fun setOnSelectChangedListener(callback : OnSelectChangedListener){
        this.mSelectCallback = callback
    }

    /**
     * E.g. applied A and unapplied B with checked [B] gives remove [A] and add [B].
     */
    fun setNewData(data:List<TeamPlayerBean>?,checkPlayers:List<String>){
        // Copied first: the caller may pass back the list it got from onSelectChanged, which is
        // mCheckPlayers itself.
        val checked = checkPlayers.toList()
        mCheckPlayers.clear()
        mCheckPlayers.addAll(checked)
        mRemovePlayers.clear()
        mAddPlayers.clear()
        // Grayed players never enter either change list, but their ids stay in mCheckPlayers if
        // they were passed in as checked.
        data?.filter { !it.isIs_lack_info && !it.isIs_repeat_apply }?.forEach {
            if(it.isIs_applyed && !checked.contains(it.id)) mRemovePlayers.add(it)
            if(!it.isIs_applyed && checked.contains(it.id)) mAddPlayers.add(it)
        }
        // The base adapter's setNewData replaces the rows and rebinds them against the rebuilt
        // state.
        setNewData(data)
    }
    fun setMaxCount(maxCount:Int) {
        this.mMaxCount = maxCount
    }

    interface OnSelectChangedListener{
        fun onSelectChanged(removePlayers:MutableList<TeamPlayerBean>,
                            addPlayers: MutableList<TeamPlayerBean>,
                            checkPlayers:MutableList<String>)
        fun onOtherSelected(item:TeamPlayerBean)
    }
}
