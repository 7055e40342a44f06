/*
 * Binds a recommended tool tile with its icon, title, an optional corner badge, and a width that
 * depends on the isEqual flag. Tapping a tile hides its badge, follows the tool's link_v2 and
 * sends a statistics event whose entry name joins the game name and the tool title. Call
 * setIsEqual before rows are bound, because convert reads the flag each time it binds a row.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.NavigationCommunityEntity
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.dp2px
import java.util.concurrent.TimeUnit

class HomeRecommendToolsItemAdapter(val navId:String,private val gameName:String) :
        BaseAdapter<NavigationCommunityEntity.TabsBean, BaseViewHolder>(R.layout.item_recommend_tool) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: NavigationCommunityEntity.TabsBean) {

       //赋值
        ImageLoad.displayImage(mContext, item.icon,ContextCompat.getDrawable(mContext,R.mipmap.common_default_logo_light)!!,helper.getView (R.id.toolImg))
        helper.setText(R.id.toolName, item.title)

        //处理宽度
        val layout=helper.getView<ConstraintLayout>(R.id.itemTool)
        // When isEqual is true the tile fills the width its parent gives it; otherwise it gets a
        // fixed 69 dp, converted to pixels.
        if (isEqual){
          layout.layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            layout.layoutParams.width=69.dp2px
        }
       //角标
        item.corner?.run {
            if (TextUtils.isEmpty(content.word)){
                helper.setGone(R.id.cornerWord,false)
            }else{
                helper.setGone(R.id.cornerWord,true)
                helper.setText(R.id.cornerWord,content.word)
            }
        }?: helper.setGone(R.id.cornerWord,false)
        helper.getView<View>(R.id.itemTool).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // The badge is hidden only on the view; a later rebind reads item.corner again and
                // can show it again.
                helper.setGone(R.id.cornerWord,false)
                InsideLinkUtils.parseIntent(mContext, item.link_v2)
                //游戏名和图标标题拼在entry_name
              val  map =HashMap<String,Any>()
              // Example: gameName "X" and title "Map" give entry_name "X-Map".
              map["entry_name"]="$gameName-${item.title}"
              StatisticsUtils.onEvent(mContext, "App_ZLDJSSFY_ZLDJSSFYKJRKDJ_YSDJ",null,map)

        }

    }
    //标记一下是不是均等
    private var isEqual:Boolean=false

    fun setIsEqual(isEqual: Boolean) {
        this.isEqual = isEqual
    }
}
