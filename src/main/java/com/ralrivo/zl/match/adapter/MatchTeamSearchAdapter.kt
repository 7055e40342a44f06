/*
 * Binds a section list whose items are plain Int markers, and only the marker 1 produces a row: a
 * nickname title over a nested vertical list of users. The search result sits in userEntity and is
 * read when that row binds, and each nested list reports picks through the same OnSelectListener.
 */
package com.ralrivo.zl.match.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UserSearchInfoEntity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.match.team.MatchTeamSearchUserAdapter

class MatchTeamSearchAdapter(var mSelectCallback: OnSelectListener) :
    BaseAdapter<Int, BaseViewHolder>(R.layout.match_recycle_item_team_search) {

    private var userEntity: UserSearchInfoEntity = UserSearchInfoEntity()

    override fun convert(helper: BaseViewHolder, item: Int) {
        if (item == 1) {
            helper.setText(R.id.tvTitle, "用户昵称")
            val rv = helper.getView<RecyclerView>(R.id.rvList)
            val adapter = MatchTeamSearchUserAdapter(false, mSelectCallback)
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = adapter
            adapter.setNewData(userEntity.user_info)
        }
    }

    /**
     * Only stores the entity and does not notify, so the rows must be rebound afterwards to show
     * it.
     */
    fun setList(entity: UserSearchInfoEntity) {
        this.userEntity = entity
    }

    fun setOnSelectListener(callback: OnSelectListener) {
        this.mSelectCallback = callback
    }

    interface OnSelectListener {
        fun onItemSelected(item: UserSearchInfoEntity.UserInfoBean)
    }
}
