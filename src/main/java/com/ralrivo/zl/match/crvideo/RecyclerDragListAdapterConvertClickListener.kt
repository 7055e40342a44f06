/*
 * Handles a tap on a time-type option: shows its name in tv_type_time, then stores its id in
 * searchMap and time_type, and refreshes the list through the view model.
 */
package com.ralrivo.zl.match.crvideo

import android.view.View
import android.widget.TextView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ItemBean

class RecyclerDragListAdapterConvertClickListener(private val adapter: MatchCRVideoActivity.RecyclerDragListAdapter, private val item: ItemBean): View.OnClickListener {

    override fun onClick(v: View?) {
        val tv_type_time = adapter.activity.findViewById<TextView>(R.id.tv_type_time)
        tv_type_time.setText(item.name)
        // searchMap must hold the new id before doRefresh, which is passed this map.
        adapter.activity.searchMap.put("time_type", item.id)
        adapter.activity.time_type = item.id
        adapter.activity.vm.doRefresh(adapter.activity.searchMap)
        // Redraws the option list before the popup is closed.
        adapter.notifyDataSetChanged()
        adapter.activity.disimissPopWindow()
    }
}
