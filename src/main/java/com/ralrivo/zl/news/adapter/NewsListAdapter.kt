/*
 * Binds each news row: it loads the header image, fills in the title, push time, comment count and
 * view count, and colours the title by whether the article id is already stored in userReadBox.
 * listType picks whether the row shows the region icon or the author nickname. A click is
 * throttled, records the article as read in the same box, greys the title straight away and then
 * opens NewsDetailActivity.
 */
package com.ralrivo.zl.news.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.db.model.UserReadBean
import com.ralrivo.zl.base.db.model.UserReadBean_
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.news.NewsDetailActivity
import io.objectbox.Box
import java.util.concurrent.TimeUnit

class NewsListAdapter(
        var listType: Int,      //列表类型，0 时显示游戏类型icon，其他显示作者昵称
        private var userReadBox: Box<UserReadBean>//标记阅读过的文章id的box
) : BaseAdapter<NewsListItemBean, BaseViewHolder>(R.layout.news_list_item) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: NewsListItemBean) {
        GlideApp.with(mContext)
                .load(item.header_img)
                .dontAnimate()
                .placeholder(R.mipmap.common_default_logo_light).into(helper.getView<ImageView>(R.id.news_item_img))

        // The colour comes from a lookup on itemId. No matching UserReadBean means unread and dark
        // text; any match means read and light text. The click handler below repeats the same
        // query.
        helper.setText(R.id.news_item_title, item.title)
                .setTextColor(R.id.news_item_title, if (userReadBox.query().equal(UserReadBean_.itemId, item.id).build().findFirst() == null) ContextCompat.getColor(mContext, R.color.color_1e1e1e) else ContextCompat.getColor(mContext, R.color.color_c8c8c8))
                .setText(R.id.news_item_push_time, item.push_time)
                .setText(R.id.news_item_comment_num, item.comment)
                .setText(R.id.news_item_views_num, item.browse)
        //设置显示不同的样式
        when (listType) {
            0 -> {//显示游戏类型icon，不显示作者昵称
                helper.setGone(R.id.news_item_game_type, true)
                        .setGone(R.id.news_item_author_nickname, false)
                // The icon is loaded only when region_icon has text. Otherwise the Glide request
                // is cleared, so a recycled view does not keep the icon of the row it showed
                // before.
                if (!item.region_icon.isNullOrEmpty())
                    GlideApp.with(mContext)
                            .load(item.region_icon)
                            .dontAnimate().into(helper.getView<ImageView>(R.id.news_item_game_type))
                else GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.news_item_game_type))

            }
            else -> {//不显示游戏类型icon，显示作者昵称
                helper.setGone(R.id.news_item_game_type, false)
                        .setGone(R.id.news_item_author_nickname, true)
                        .setText(R.id.news_item_author_nickname, item.author.nickname)
            }
        }

        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap opens the detail screen once.
        helper.itemView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // A null or empty region_title falls back to the generic detail title string.
                    val title = if (item.region_title.isNullOrEmpty()) mContext.resources.getString(R.string.news_detail_title) else item.region_title
                    //未读过的文章标记为已读
                    if (userReadBox.query()
                                    .equal(UserReadBean_.itemId, item.id)
                                    .build()
                                    .findFirst() == null) {
                        // A record is written only when none exists for this id, so repeated
                        // clicks never add duplicates. The title is greyed by hand because the row
                        // is not rebound here.
                        val bean = UserReadBean()
                        bean.itemId = item.id
                        userReadBox.put(bean)
                        helper.setTextColor(R.id.news_item_title, ContextCompat.getColor(mContext, R.color.color_c8c8c8))
                    }

                    NewsDetailActivity.startActivity(mContext, item.id, title)

                }


    }

}
