/*
 * Applies a returned clan search. It reads the name stored under arg_param_item_id, saves it as
 * clan_name in searchMap and shows it in the search box. Then it starts the refresh layout's auto
 * refresh, which runs with the updated filter.
 */
package com.ralrivo.zl.match.recruit

import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrivo.zl.R
import io.github.anotherjack.avoidonresult.ActivityResultInfo
import io.reactivex.functions.Consumer

class SearchResultConsumer(private val owner: RecruitSearchClickConsumer) : Consumer<ActivityResultInfo> {

    override fun accept(info: ActivityResultInfo) {
        val item = info.data.extras.getString("arg_param_item_id")
        owner.activity.searchMap["clan_name"] = item
        owner.activity.findViewById<TextView>(R.id.edtSearch).text = item
        owner.activity.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }
}
