package com.ralrivo.zl.community

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.GridView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean
import com.ralrivo.zl.base.model.RefreshCommunityList
import com.ralrivo.zl.base.model.RefreshCommunityTagList
import com.ralrivo.zl.community.adapter.PublishTagAdapter
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

/**
 * The topic tags of the publish screens (CommunityPublishVM.getCommunityPostTag) in a grid: one
 * chosen at a time, a second tap on it clears it. chosenId starts as the tag the caller named.
 */
internal class PublishTagPicker(context: Context, grid: GridView, preset: String?) {
    private val tags = mutableListOf<NavigationBean>()
    private val adapter = PublishTagAdapter(context, tags)
    var chosenId: String? = preset?.takeIf { it.isNotEmpty() }
        private set

    init {
        grid.adapter = adapter
        grid.setOnItemClickListener { _, _, position, _ ->
            choose(if (tags[position].id == chosenId) null else tags[position].id)
        }
    }

    fun show(status: DataStatus<MutableList<NavigationBean>>) {
        if (status !is LoadSuccessStatus) return
        tags.clear()
        status.data?.let { tags.addAll(it) }
        choose(chosenId)
    }

    private fun choose(id: String?) {
        chosenId = id
        tags.forEach { it.isChoosed = it.id == id }
        adapter.notifyDataSetChanged()
    }
}

/**
 * After doPostsPublish: on success the list the screen was opened from reloads ("postTagList" a
 * topic's list, else the post lists) and the screen closes; a refusal shows the server's message
 * and lets the user send again.
 */
internal fun onPublished(activity: Activity, result: DataCase<Any>, from: String?, button: View) {
    when (result) {
        is SuccessCase -> {
            showSuccessToast(activity.getString(R.string.community_publish_success))
            RxBus.getDefault().post(if (from == "postTagList") RefreshCommunityTagList() else RefreshCommunityList())
            activity.finish()
        }
        is ErrorCodeCase -> {
            showErrorToast(result.msg)
            button.isEnabled = true
        }
        is FailCase -> {
            showErrorToast(result.msg)
            button.isEnabled = true
        }
    }
}
