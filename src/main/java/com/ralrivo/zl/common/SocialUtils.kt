/*
 * Wires favourite and like buttons to their views, keeps the shown icon and count in step with a
 * bean's status, and sends each toggle to the server. A caller binds a view once with makeCollect
 * or a makeUpDown overload. Each click checks login and, when needed, goes through login first. It
 * then flips the bean's ud_status and up count, redraws through updateUpDown, and posts the new
 * status. Favourite clicks instead read the per-image state in collectStates, which only
 * updateCollect writes. gotoHomepage separately makes a view open a user's profile.
 */
package com.ralrivo.zl.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CommentBean
import com.ralrivo.zl.base.model.CommunityListItemBean
import com.ralrivo.zl.base.model.ReplyBean
import com.ralrivo.zl.base.utils.FastClickUtil
import com.ralrivo.zl.base.utils.LoginSuccessListener
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.common.repository.CommonModel
import com.ralrivo.zl.common.vm.CommonVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.mine.person.PersonalActivity
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

object SocialUtils {
    /**
     * Status sent by the latest favourite click: 0 to remove, 1 to add. It is written on every
     * click, before the login check.
     */
    @JvmField var collectStatus: Int = 0
    /**
     * Shared favourite flag set by makeCollect. The click handler falls back to it only for an
     * image with no entry in collectStates, and makeCollect draws through updateCollect first, so
     * the bound image normally has one.
     */
    @JvmField var isCollect = false
    /**
     * Last favourite state drawn for each image. Weak keys let destroyed or dropped ImageViews
     * leave the map without being removed here.
     */
    private val collectStates = WeakHashMap<ImageView, Boolean>()
    fun getCollectStatus() = collectStatus
    fun isCollect() = isCollect
    fun setCollect(collect: Boolean) { isCollect = collect }

    /**
     * throttleFirst passes the first click in each one-second window and drops the rest. The
     * handler never redraws the image itself, so collectStates changes only when updateCollect
     * runs again; until then, repeated clicks send the same status.
     */
    @SuppressLint("CheckResult")
    fun makeCollect(
        context: BaseActivity,
        vm: CommonVM,
        img: ImageView,
        isCollected: Boolean,
        resource: String,
        id: String
    ) {
        // The click handler reads the state last drawn on this image when it picks the status to
        // send.
        isCollect = isCollected
        updateCollect(isCollect, img)

        img.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Example: an image drawn as collected (true) gives status 0, a removal; one drawn
                // as not collected gives 1.
                val status = if (collectStates[img] ?: isCollect) 0 else 1
                collectStatus = status
                // When logged out, the request waits until the login listener fires.
                if (isLogin()) {
                    vm.doCollect(resource, id, status)
                } else {
                    login(context, object : LoginSuccessListener {
                        override fun onLoginSuccess() {
                            // This sends the status picked at the time of this click.
                            vm.doCollect(resource, id, status)
                        }
                    })
                }
            }
    }

    /**
     * Records the state for img before drawing, so the next click on that image toggles from what
     * is shown.
     */
    fun updateCollect(isCollected: Boolean, img: ImageView) {
        collectStates[img] = isCollected
        if (isCollected) {
            img.setImageResource(R.mipmap.collected)
        } else {
            img.setImageResource(R.mipmap.collection)
        }
    }

    /**
     * Binds like toggling for a comment. Clicks are throttled to the first one per second, and
     * logged-out users go through login before the toggle.
     */
    @SuppressLint("CheckResult")
    fun makeUpDown(
        context: BaseActivity,
        vm: CommonVM,
        upImg: ImageView,
        zanNumText: TextView,
        resource_type: String,
        resource_id: String,
        item: CommentBean
    ) {
        updateUpDown(context, upImg, zanNumText, item)
        upImg.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!isLogin()) {
                    login(context, object : LoginSuccessListener {
                        override fun onLoginSuccess() {
                            doUp(context, vm, upImg, zanNumText, resource_type, resource_id, item)
                        }
                    })
                } else {
                    doUp(context, vm, upImg, zanNumText, resource_type, resource_id, item)
                }
            }
    }

    /**
     * Flips a comment's like state in place and tells the server through vm. Example: ud_status 0
     * and up 4 become 1 and 5, and 1 is sent; ud_status 1 and up 5 become 0 and 4, and 0 is sent.
     * Any other ud_status leaves the bean unchanged and still sends 0.
     */
    fun doUp(
        context: BaseActivity,
        vm: CommonVM,
        upImg: ImageView,
        zanNumText: TextView,
        resource_type: String,
        resource_id: String,
        item: CommentBean
    ) {
        var updownStatus = 0
        when (item.ud_status) {
            1 -> {
                // 取消点赞
                item.ud_status = 0
                item.up--
                updownStatus = 0
            }
            0 -> {
                // 点赞
                item.ud_status = 1
                item.up++
                updownStatus = 1
            }
        }
        // Redraws before the request, so the view shows the new state without waiting for a reply.
        updateUpDown(context, upImg, zanNumText, item)
        // The token is read from the fixed shared preferences under user_access_token, or is an
        // empty string when none is stored.
        vm.doUp(
            SPFactory.getFixSp().getString(
                "user_access_token",
                ""
            ), updownStatus, resource_type,
            resource_id, item.id
        )
    }


    /**
     * Status 1 plays the like animation, which sets the liked icon and the count once it ends.
     * Status 0 shows the default icon in grey. Any other status leaves both views as they are.
     */
    private fun updateUpDown(context: BaseActivity, upImg: ImageView, zanNumText: TextView, item: CommentBean) {
        when (item.ud_status) {
            1 -> {
                // 点赞
                showUpAnimator(upImg, zanNumText, item.up.toString())
            }
            0 -> {
                // 默认
                upImg.setImageResource(R.mipmap.community_list_zan_default)
                zanNumText.setTextColor(ContextCompat.getColorStateList(context, R.color.color_999999))
                // A zero count hides the number rather than showing 0.
                if (item.up != 0) {
                    zanNumText.visibility = View.VISIBLE
                    zanNumText.text = NumberUtils.formatBigNumber(item.up)
                } else {
                    zanNumText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reply variant: it uses a plain click listener, so there is no one-second throttle, and it
     * takes no view model.
     */
    @SuppressLint("CheckResult")
    fun makeUpDown(
        context: BaseActivity,
        vm: CommonVM,
        upImg: ImageView,
        zanNumText: TextView,
        resource_type: String,
        resource_id: String,
        item: ReplyBean
    ) {
        updateUpDown(context, upImg, zanNumText, item)
        upImg.setOnClickListener {
            if (!isLogin()) {
                login(context, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        doUp(context, upImg, zanNumText, resource_type, resource_id, item)
                    }
                })
            } else {
                doUp(context, upImg, zanNumText, resource_type, resource_id, item)
            }
        }
    }

    /**
     * Same toggle as the comment version, but the request goes straight through this object's doUp
     * instead of a CommonVM.
     */
    private fun doUp(context: BaseActivity, upImg: ImageView, zanNumText: TextView, resource_type: String,
                     resource_id: String, item: ReplyBean) {
        var updownStatus = 0
        when (item.ud_status) {
            1 -> {
                // 取消点赞
                item.ud_status = 0
                item.up--
                updownStatus = 0
            }
            0 -> {
                // 点赞
                item.ud_status = 1
                item.up++
                updownStatus = 1
            }
        }
        updateUpDown(context, upImg, zanNumText, item)
        doUp(SPFactory.getFixSp().getString("user_access_token", ""), updownStatus, resource_type, resource_id, item.id)
    }

    private fun updateUpDown(context: BaseActivity, upImg: ImageView, zanNumText: TextView, item: ReplyBean) {
        when (item.ud_status) {
            1 -> {
                // 点赞
                showUpAnimator(upImg, zanNumText, item.up.toString())
            }
            0 -> {
                // 默认
                upImg.setImageResource(R.mipmap.community_list_zan_default)
                zanNumText.setTextColor(ContextCompat.getColorStateList(context, R.color.color_999999))
                if (item.up != 0) {
                    zanNumText.visibility = View.VISIBLE
                    zanNumText.text = NumberUtils.formatBigNumber(item.up)
                } else {
                    zanNumText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Post-list variant: both the count text and the icon toggle the like, with no throttling.
     */
    @SuppressLint("CheckResult")
    fun makeUpDown(
        context: BaseActivity,
        upImg: ImageView,
        zanNumText: TextView,
        resource_type: String,
        resource_id: String,
        item: CommunityListItemBean
    ) {
        updateUpDown(context, upImg, zanNumText, item)
        zanNumText.setOnClickListener {
            if (!isLogin()) {
                login(context, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        doUp(context, upImg, zanNumText, resource_type, resource_id, item)
                    }
                })
            } else {
                doUp(context, upImg, zanNumText, resource_type, resource_id, item)
            }
        }
        upImg.setOnClickListener {
            if (!isLogin()) {
                login(context, object : LoginSuccessListener {
                    override fun onLoginSuccess() {
                        doUp(context, upImg, zanNumText, resource_type, resource_id, item)
                    }
                })
            } else {
                doUp(context, upImg, zanNumText, resource_type, resource_id, item)
            }
        }
    }

    /**
     * Here up is a String, and ud_status -1 and 0 both mean not liked. Example: up "7" with status
     * 0 becomes "8" and sends 1. If up is not numeric, only ud_status changes and the count keeps
     * its old text.
     */
    private fun doUp(
        context: BaseActivity,
        upImg: ImageView,
        zanNumText: TextView,
        resource_type: String,
        resource_id: String,
        item: CommunityListItemBean
    ) {
        var updownStatus = 0
        when (item.ud_status) {
            -1, 0 -> {
                // 点赞
                item.ud_status = 1
                if (StringUtils.isNumeric(item.up)) {
                    item.up = (item.up.toInt() + 1).toString()
                }
                updownStatus = 1
            }
            // Unliking leaves updownStatus at 0.
            1 -> {
                // 取消点赞
                item.ud_status = 0
                if (StringUtils.isNumeric(item.up)) {
                    item.up = (item.up.toInt() - 1).toString()
                }
            }
        }
        updateUpDown(context, upImg, zanNumText, item)
        // Posts without a comment id, through doPostUp.
        doPostUp(
            token = SPFactory.getFixSp().getString(
                "user_access_token",
                ""
            ), updownStatus = updownStatus,
            resource = resource_type,
            resource_id = resource_id
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateUpDown(
        context: BaseActivity,
        upImg: ImageView,
        zanNumText: TextView,
        item: CommunityListItemBean
    ) {

        // ud_status -1 is drawn like 0, in the default look.
        when (item.ud_status) {
            -1, 0 -> {
                // 默认
                upImg.setImageResource(R.mipmap.community_list_zan_default)
                zanNumText.setTextColor(ContextCompat.getColorStateList(context, R.color.color_999999))
                // Unlike the comment and reply versions, the count is shown even when it is zero,
                // and visibility is not touched.
                zanNumText.text = NumberUtils.formatBigNumber(item.up)
            }
            1 -> {
                // 点赞
                showUpAnimator(upImg, zanNumText, item.up)
            }
        }
    }


    /**
     * Sends the like status as field s for the given resource and comment. observable!! throws if
     * CommonModel returns null. Both callbacks are empty, so the result is ignored, and a failed
     * request leaves the bean and the view in their toggled state.
     */
    @SuppressLint("CheckResult")
    fun doUp(token: String?, updownStatus: Int, resource: String?, resource_id: String?, comment_id: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["s"] = updownStatus
        val observable = CommonModel.doUp(token, resource, resource_id, comment_id, map)
        observable!!.subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(data: Any?) {

            }

            override fun onFail(throwable: ApiException) {

            }
        })
    }

    /**
     * Same as doUp but for a whole post, with no comment id. Its outcome is likewise ignored.
     */
    @SuppressLint("CheckResult")
    fun doPostUp(token: String?, updownStatus: Int, resource: String?, resource_id: String?) {
        val map: MutableMap<String, Any> = HashMap()
        map["s"] = updownStatus
        val observable = CommonModel.doPostUp(token, resource, resource_id, map)
        observable!!.subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(data: Any?) {

            }

            override fun onFail(throwable: ApiException) {

            }
        })
    }

    /**
     * Shrinks the icon to half size and back on both axes over 200 ms. It then swaps in the liked
     * icon and shows the count in the highlight colour. Because the text changes only in
     * onAnimationEnd, the new count appears after the animation.
     */
    fun showUpAnimator(upImg: ImageView, zanNumText: TextView, ups: String) {
        val scaleDownX = ObjectAnimator.ofFloat(upImg, "scaleX", 1f, 0.5f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(upImg, "scaleY", 1f, 0.5f, 1f)
        val scaleDown = AnimatorSet()
        scaleDown.play(scaleDownX).with(scaleDownY)
        scaleDown.duration = 200
        scaleDown.start()
        scaleDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                upImg.setImageResource(R.mipmap.community_list_zan)
                zanNumText.text = NumberUtils.formatBigNumber(ups)
                zanNumText.visibility = View.VISIBLE
                // Uses the application context, since no Activity is passed in here.
                zanNumText.setTextColor(ContextCompat.getColorStateList(Utils.getApp(), R.color.color_24BCBE))
            }
        })
    }

    /**
     * Makes view open the profile of userId, or disables it when userId is null or empty.
     */
    fun gotoHomepage(context: Context, userId: String?, view: View) {
        if (!TextUtils.isEmpty(userId)) {
            view.setOnClickListener {
                // The profile opens only when FastClickUtil.isFastClick() returns true.
                if (FastClickUtil.isFastClick())
                    // The isEmpty check above rules out null, so !! does not throw here.
                    PersonalActivity.startActivity(context, userId!!)
            }
            view.isEnabled = true
        } else {
            // A listener set by an earlier call stays attached, but a disabled view receives no
            // clicks.
            view.isEnabled = false
        }
    }

}
