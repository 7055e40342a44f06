/*
 * Binds one article row from a NewsListItemBean, with isCollection choosing how the time field and
 * the row tap behave. In the collection list every row shows push_time and opens
 * NewsDetailActivity. Otherwise only rows with a push_time open it, and the rest show
 * current_status and a toast. The region icon replaces the author nickname in the shared news item
 * layout.
 */
package com.ralrivo.zl.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NewsListItemBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.news.NewsDetailActivity
import java.util.concurrent.TimeUnit

class MyArticleListAdapter(private val isCollection: Boolean) : BaseAdapter<NewsListItemBean, BaseViewHolder>(R.layout.news_list_item) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: NewsListItemBean) {

        GlideApp.with(mContext).load(item.header_img).dontAnimate()
                .placeholder(R.mipmap.common_default_logo_light)
                .into(helper.getView<ImageView>(R.id.news_item_img)!!)

        helper.setText(R.id.news_item_title, item.title)
                .setText(R.id.news_item_comment_num, item.comment)
                .setText(R.id.news_item_views_num, item.browse)
        if (isCollection) {
            helper.setText(R.id.news_item_push_time, item.push_time)
            // RxBinding's clicks sets the row's single click listener, so each bind replaces the
            // previous one. throttleFirst lets through only the first tap in each one-second
            // window, so a double tap opens the detail page once.
            helper.itemView.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        NewsDetailActivity.startActivity(mContext, item.id, item.region_title)
                    }
        } else {
            // An empty or null push_time is what marks an article as unpublished here.
            if (!TextUtils.isEmpty(item.push_time)) {
                helper.setText(R.id.news_item_push_time, item.push_time)
                helper.itemView.clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            NewsDetailActivity.startActivity(mContext, item.id, item.region_title)
                        }
            } else {
                // not yet published: show the status and refuse to open the detail page
                helper.setText(R.id.news_item_push_time, item.current_status)
                helper.itemView.clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            showErrorToast(mContext.resources.getString(R.string.article_no_publish_str))
                        }
            }
        }

        // setVisible with false leaves the nickname invisible but still taking up its space.
        helper.setVisible(R.id.news_item_game_type, true)
                .setVisible(R.id.news_item_author_nickname, false)

        if (!item.region_icon.isNullOrEmpty()) {
            GlideApp.with(mContext).load(item.region_icon)
                    .dontAnimate()
                    .into(helper.getView<ImageView>(R.id.news_item_game_type)!!)
        } else {
            // Clearing drops an icon left on this recycled view by an earlier row.
            GlideApp.with(mContext).clear(helper.getView<ImageView>(R.id.news_item_game_type)!!)
        }
    }
}
