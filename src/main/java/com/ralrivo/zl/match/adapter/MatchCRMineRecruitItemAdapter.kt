/*
 * Binds one of the user's own recruit posts into a list row: the clan icon and name, the entry
 * thresholds, the formatted note, the polish label and the click targets. The owning list handles
 * those clicks by view id. While the preference flag is still true and the post is unfinished, it
 * waits for the polish row to be laid out and then shows a tip popup under it. It clears the flag
 * and closes the popup five seconds later with an RxJava timer. Every row shares one popup field
 * on the adapter.
 */
package com.ralrivo.zl.match.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCRRecruitItemBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Binds the current user's own recruit posts. The action bar (polish, edit, finish, share) shows
 * only while a post is unfinished, and the republish row only once it is finished.
 */
class MatchCRMineRecruitItemAdapter :
    BaseAdapter<MatchCRRecruitItemBean, BaseViewHolder>(R.layout.match_recycle_item_cr_mine_recruit) {

    override fun convert(helper: BaseViewHolder, item: MatchCRRecruitItemBean) {
        ImageLoad.displayImage(
            mContext, item.clan.icon,
            helper.getView(R.id.iv_tribe)
        )
        // A level of "13" shows as it is, and any other level gets "+", so "12" shows "12+".
        // Trophies, war wins and win rate always get a suffix. The note row shows only when the
        // note is non-empty. The polish button is disabled once the post is polished.
        helper.setText(R.id.tv_clan, item.clan.name)
            .setText(R.id.tv_win_num, "${item.clan.war_trophies}")
            .setText(
                R.id.tv_user_level_num,
                if (item.min_exp_level == "13") item.min_exp_level.toString() else item.min_exp_level + "+"
            )
            .setText(R.id.tv_trophy_num, "${item.min_trophies}" + "+")
            .setText(
                R.id.tv_player_level_num,
                if (item.min_card_level == "13") item.min_card_level.toString() else item.min_card_level + "+"
            )
            .setText(R.id.tv_war_num, "${item.min_clan_war_win_num}" + "+")
            .setText(R.id.tv_war_rate, "${item.min_clan_war_win_percent}" + "%+")
            .setText(
                R.id.tv_msg,
                Html.fromHtml(
                    String.format(
                        mContext.getString(R.string.match_cr_recruit_note),
                        item.note
                    )
                )
            )
            .setGone(R.id.tv_msg, item.note.isNotEmpty())
            .setText(R.id.tv_polish, if (item.isIs_polished) "已擦亮" else "擦亮")
            .setGone(R.id.ll_bottom, !item.isIs_finished)
            .setGone(R.id.rl_republish, item.isIs_finished)
            .addOnClickListener(R.id.tv_polish)
            .addOnClickListener(R.id.tv_edit)
            .addOnClickListener(R.id.tv_finish)
            .addOnClickListener(R.id.tv_share)
            .addOnClickListener(R.id.tv_republish)
            .setEnabled(R.id.tv_polish, !item.isIs_polished)

        // The polish tip appears at most once per install. The flag defaults to true and is
        // cleared once the tip is shown for an unfinished item, so every later bind skips this block.
        if (SPFactory.getFixSp().getBoolean("pk_into_cr_polish_first", true) &&
            !item.isIs_finished
        ) {
            val anchor: View = helper.getView(R.id.ll_polish)
            // Posting defers the work until the anchor is attached. The check inside skips rows
            // whose view has no window token. It also lets only the first queued row show the tip,
            // because that row clears the flag before any later one runs.
            anchor.post {
            if (anchor.windowToken == null ||
                !SPFactory.getFixSp().getBoolean("pk_into_cr_polish_first", true)
            ) return@post
            // Overwrites the shared field, so the timer below dismisses whatever popup the field
            // holds when it fires.
            mCurPopupWindow =
                showTipPopupWindow(anchor)
            val editor = SPFactory.getFixSp().edit()
            editor.putBoolean("pk_into_cr_polish_first", false)
            editor.apply()
            // Emits once after five seconds and delivers on the main thread, so the dismiss call
            // runs on the UI thread.
            Observable.just("")
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(value: String?) {
                        if (mCurPopupWindow != null) {
                            mCurPopupWindow?.dismiss()
                        }
                    }
                })
            }
        }
    }

    //提示信息popupwindow
    private var mCurPopupWindow: PopupWindow? = null
    private fun createPopupContentView(): View {
        // Inflated with no parent, so the root layout params from the XML are not applied. The
        // popup sets its own WRAP_CONTENT size.
        return LayoutInflater.from(mContext).inflate(R.layout.layout_pop_cr_polish, null)
    }

    private fun showTipPopupWindow(anchorView: View): PopupWindow {
        val content = createPopupContentView()
        // Passing true makes the popup focusable, so it takes key input such as back while it is
        // shown.
        val pop = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        pop.showAsDropDown(anchorView)
        return pop
    }
}
