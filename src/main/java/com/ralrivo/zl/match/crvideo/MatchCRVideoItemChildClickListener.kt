/*
 * Routes taps on the child views of a match video list row to actions on the hosting activity:
 * opening the video, copying or saving the red or blue card deck, and sharing. Every branch first
 * checks login, and if the user is logged out it starts login and returns. Only the play and share
 * branches pass a listener that repeats the action once login succeeds. The copy and save branches
 * pass null, so the user must tap again. Opening a video always launches the player first and then
 * reports the click to the activity's view model.
 */
package com.ralrivo.zl.match.crvideo

import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.MatchVideoItemBean
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.ShareUtils
import com.ralrivo.zl.common.player.SimplePlayer
import com.ralrivo.zl.component.dialog.ActionSheetDialog

/**
 * The activity given here serves as the context for the player and dialogs, and as the owner of
 * the view model and card operations; the inner listener classes reach it through the outer
 * instance.
 */
class MatchCRVideoItemChildClickListener(private val activity: MatchCRVideoActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position indexes adapter.data directly, and the cast assumes every row is a
        // MatchVideoItemBean, so any other item type throws ClassCastException.
        val bean = adapter.data[position] as MatchVideoItemBean
        // A view id not listed below matches no branch, and the tap has no effect.
        when (view.id) {
            R.id.viewContent -> {
                val urlInfo = CommunityListItemBean.UrlInfo()
                if (bean.play_link != null) {
                    urlInfo.user_agent = bean.play_link.user_agent
                    urlInfo.referer = bean.play_link.referer
                    urlInfo.backup = bean.play_link.urls
                }
                if (!isLogin()) {
                    // The listener keeps this row's bean, so after a successful login the same
                    // video opens without a second tap.
                    login(activity, PlayCrVideoLoginListener(bean))
                    return
                }
                SimplePlayer.goActivity(activity, bean.id, bean.input)
                // The same two calls, in the same order, are repeated in PlayCrVideoLoginListener,
                // so the click is reported whether playback starts here or after login.
                activity.vm.clickVideo(bean.id)
            }
            R.id.iv_cr_to_app_red -> {
                if (!isLogin()) {
                    // Passing null means nothing resumes after login, and the copy needs another
                    // tap.
                    login(activity, null)
                    return
                }
                // The blue branch below differs only in passing blue_cards.
                activity.copyCards(bean.red_cards)
            }
            R.id.iv_cr_to_app_blue -> {
                if (!isLogin()) {
                    login(activity, null)
                    return
                }
                activity.copyCards(bean.blue_cards)
            }
            R.id.iv_cr_save_red -> {
                if (!isLogin()) {
                    login(activity, null)
                    return
                }
                // The sheet reads cardTypeItems[0] to [4], so it needs at least five entries, or
                // opening it throws. Labels are read now, but the type itself is read again when
                // an item is tapped.
                ActionSheetDialog(activity).builder()
                    .setTitle("保存该卡组至卡组仓库，请选择类型")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(
                        activity.cardTypeItems[0].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            // The lambda captures bean, so the deck saved is the one from the
                            // tapped row even if the list changes before an item is picked.
                            activity.saveCards(
                                bean.red_cards,
                                activity.cardTypeItems[0]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[1].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.red_cards,
                                activity.cardTypeItems[1]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[2].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.red_cards,
                                activity.cardTypeItems[2]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[3].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.red_cards,
                                activity.cardTypeItems[3]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[4].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.red_cards,
                                activity.cardTypeItems[4]
                            )
                        }).show()
            }
            R.id.iv_cr_save_blue -> {
                if (!isLogin()) {
                    login(activity, null)
                    return
                }
                // This mirrors the red sheet above with blue_cards, so it has the same need for
                // five cardTypeItems entries and reads each type again on tap.
                ActionSheetDialog(activity).builder()
                    .setTitle("保存该卡组至卡组仓库，请选择类型")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(
                        activity.cardTypeItems[0].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            // As in the red sheet, the deck comes from the captured bean, while
                            // the type comes from the list at the time of the tap.
                            activity.saveCards(
                                bean.blue_cards,
                                activity.cardTypeItems[0]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[1].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.blue_cards,
                                activity.cardTypeItems[1]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[2].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.blue_cards,
                                activity.cardTypeItems[2]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[3].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.blue_cards,
                                activity.cardTypeItems[3]
                            )
                        }).addSheetItem(
                        activity.cardTypeItems[4].label,
                        ActionSheetDialog.OnSheetItemClickListener {
                            activity.saveCards(
                                bean.blue_cards,
                                activity.cardTypeItems[4]
                            )
                        }).show()
            }
            R.id.iv_cr_video_share -> {
                if (!isLogin()) {
                    // The share login listener keeps the bean, so the share dialog opens for this
                    // row once login succeeds.
                    login(activity, ShareCrVideoLoginListener(bean))
                    return
                }
                // A new ShareCrVideoListener is created for each dialog, and it holds no state of
                // its own.
                ShareUtils.showShareCrMatchVideoDialog(
                    activity, bean, ShareCrVideoListener()
                )
            }
        }
    }

    /**
     * 登录成功后播放视频
     */
    private inner class PlayCrVideoLoginListener(
        private val bean: MatchVideoItemBean
    ) : LoginSuccessListener {
        /**
         * Runs on login success with the bean captured when the row was tapped, reaching the outer
         * activity because the class is inner.
         */
        override fun onLoginSuccess() {
            SimplePlayer.goActivity(activity, bean.id, bean.input)
            activity.vm.clickVideo(bean.id)
        }
    }


    /**
     * 分享回调
     */
    private inner class ShareCrVideoListener : PlatformActionListener {
        /**
         * All three callbacks have empty bodies, so a completed, failed or cancelled share
         * triggers no follow-up here.
         */
        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {}

        /**
         * The throwable is not logged or shown here.
         */
        override fun onError(platform: Platform, i: Int, throwable: Throwable) {}
        override fun onCancel(platform: Platform, i: Int) {}
    }

    /**
     * 登录成功后分享视频
     */
    private inner class ShareCrVideoLoginListener(
        private val bean: MatchVideoItemBean
    ) : LoginSuccessListener {
        /**
         * Opens the same dialog as the logged-in share branch, for the bean kept from the original
         * tap.
         */
        override fun onLoginSuccess() {
            ShareUtils.showShareCrMatchVideoDialog(
                activity, bean, ShareCrVideoListener()
            )
        }
    }

}
