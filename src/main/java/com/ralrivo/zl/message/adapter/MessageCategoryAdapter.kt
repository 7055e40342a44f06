package com.ralrivo.zl.message.adapter

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CategoryEntity
import com.ralrivo.zl.base.statistics.StatisticsUtils
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.message.MessageReplyMeActivity
import com.ralrivo.zl.message.MessageSystemActivity
import com.ralrivo.zl.message.MessageZanMeActivity
import com.ralrivo.zl.message.vm.MessageCategoryVM
import java.util.concurrent.TimeUnit

class MessageCategoryAdapter(val vm: MessageCategoryVM)
    : BaseAdapter<CategoryEntity.CategoriesBean, BaseViewHolder>(R.layout.message_recycle_item_category) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: CategoryEntity.CategoriesBean) {
        val rl = helper.getView<RelativeLayout>(R.id.imgLayout)
        when (item.category_type) {
            //1：系统消息 2：普通评论 3：点赞消息
            1 -> {
                helper.setImageResource(R.id.topImg, R.mipmap.msg_system_img)
                helper.setText(R.id.topText, "逐鹿电竞")
                rl.setBackgroundResource(R.mipmap.icon_shadow_system)
            }
            2 -> {
                helper.setImageResource(R.id.topImg, R.mipmap.msg_comment_img)
                helper.setText(R.id.topText, "评论我的")
                rl.setBackgroundResource(R.mipmap.icon_shadow_comment)
            }
            3 -> {
                helper.setImageResource(R.id.topImg, R.mipmap.msg_zan_img)
                helper.setText(R.id.topText, "赞了我的")
                rl.setBackgroundResource(R.mipmap.icon_shadow_zan)
            }
        }

        helper.setGone(R.id.unReadMsgTv, item.unread_num != 0)
                .setText(R.id.unReadMsgTv, NumberUtils.format99Number(item.unread_num))


        helper.itemView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (item.unread_num > 0) {
                    vm.putUserCategoriesRead(item.user_category_id)
                    item.unread_num = 0
                    helper.setGone(R.id.unReadMsgTv, false)
                }
                when (item.category_type) {
                    1 -> {
                        MessageSystemActivity.startActivity(mContext, item.user_category_id, item.name)
                        val map = HashMap<String, String>()
                        map["entry_name"] = "逐鹿电竞"
                        StatisticsUtils.onEvent(mContext, "App_ZLDJXXFY_ZLDJXXZXDBDHDJ_YSDJ", null, map)
                    }
                    2 -> {
                        MessageReplyMeActivity.startActivity(mContext, item.user_category_id)
                        val map = HashMap<String, String>()
                        map["entry_name"] = "评论我的"
                        StatisticsUtils.onEvent(mContext, "App_ZLDJXXFY_ZLDJXXZXDBDHDJ_YSDJ", null, map)
                    }
                    3 -> {
                        MessageZanMeActivity.startActivity(mContext, item.user_category_id)
                        val map = HashMap<String, String>()
                        map["entry_name"] = "赞了我的"
                        StatisticsUtils.onEvent(mContext, "App_ZLDJXXFY_ZLDJXXZXDBDHDJ_YSDJ", null, map)
                    }
                }

            }
    }

}
