/*
 * Implements a slide-in comment and reply input panel. It holds a text field, an emoji grid, a
 * single-image attachment and an optional quoted-comment row. Each public showCommentPanel call
 * first rejects closed posts and checks the vote requirement. It then runs a server mute check,
 * and only after that does setInputPanel make the panel visible and ask for the keyboard. Keyboard
 * show/hide callbacks update isKeyBoardShow and mKeyBoardHeight. The emoji switch then reuses that
 * height so the emoji grid fills the keyboard's space, while the top spacer (mLayoutNull) is
 * either flexible or pinned to keep the input row in place. dismiss clears state and, after a
 * short delay, slides the panel out, hiding its parts only when the animation ends.
 */
package com.ralrivo.zl.comment.widgets

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.qcloud.tim.uikit.component.face.EmojiEmotionShowView
import com.tencent.qcloud.tim.uikit.component.face.FaceGroupIcon
import com.tencent.qcloud.tim.uikit.component.face.KeyboardListener
import com.tencent.qcloud.tim.uikit.component.face.OnEmojiInputPanelListener
import com.tencent.qcloud.tim.uikit.component.face.OnEmotionItemClickListener
import com.tencent.qcloud.tim.uikit.component.face.utils.ExpressionTransformEngine
import com.tencent.qcloud.tim.uikit.component.face.utils.SoftKeyBoardListener
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.UploadImageBean
import com.ralrivo.zl.base.model.UserJinYanBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.PhotoUtils
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.community.repository.CommunityModel
import com.ralrivo.zl.community.showForbiddenWordsDialog
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Must be created with an Activity context, because init casts context to Activity when
 * registering the keyboard listener.
 */
class CommentInputPanelView : LinearLayout, OnEmotionItemClickListener,
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    private var mSendClickListener: OnSendClickListener? = null
    private lateinit var mEditText: EditText
    private lateinit var mEmotionView: EmojiEmotionShowView
    /**
     * Last laid-out height of the top spacer, kept current by a layout listener; used to pin the
     * spacer while the keyboard is hidden.
     */
    private var mDisplayHeight = 0
    private lateinit var mLayoutNull: FrameLayout

    private lateinit var mIvEmojiSwitch: ImageView

    private lateinit var mIvDelPic: ImageView

    private lateinit var mbtnSend: TextView
    private lateinit var mUserTvComment: TextView
    private lateinit var mUserIvAvatar: CircleImageView

    private lateinit var mUserPanel: ConstraintLayout

    private lateinit var mLayoutPanel: LinearLayout
    private lateinit var mayoutInputPanel: LinearLayout
    private var mContext: Context? = null

    private var isKeyBoardShow = false
    private var isEmojiPanelShow = false
    /**
     * Height from the most recent keyboard-shown callback; it is not reset on hide, so the emoji
     * grid can take that size after the keyboard goes away.
     */
    private var mKeyBoardHeight = 0
    /**
     * Kept so that the end of the hide animation can remove a keyboard-show run that is still
     * waiting.
     */
    private var mShowKeyBoardRunnable: Runnable? = null

    private lateinit var mIvPic: ImageView
    private lateinit var mIvPicSelect: ImageView
    private lateinit var mLayoutEmojiPanel: LinearLayout
    private lateinit var faceFirstSetTv: FaceGroupIcon
    private lateinit var faceGroup: LinearLayout
    private lateinit var mCurrentSelected: FaceGroupIcon
    private lateinit var imgLayout: CardView
    /**
     * Limit checked on send; it stays 3000 unless setInputLimit changes it.
     */
    private var maxLength: Int? = 3000

    private var mEmojiInputPanelListener: OnEmojiInputPanelListener? = null
    private var mKeyboardListener: KeyboardListener? = null

    private val bgColor = Color.parseColor("#99000000")
    /**
     * Images from the picker; only the first is shown and sent, and null means no attachment.
     */
    internal var imgPath: ArrayList<ImageItem>? = null

    private var dialog: VDialog? = null

    fun setKeyboardListener(l: KeyboardListener) {
        mKeyboardListener = l
    }

    fun setOnSendClickListener(listener: OnSendClickListener) {
        mSendClickListener = listener
    }

    fun setEmojiInputPanelListener(listener: OnEmojiInputPanelListener) {
        mEmojiInputPanelListener = listener
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The panel counts as open while the outer layout is visible, which drives touch-to-dismiss.
     */
    private val isShowing: Boolean
        get() = mLayoutPanel.visibility == View.VISIBLE


    @SuppressLint("CheckResult")
    private fun init() {
        // Inflated without attaching so every view can be looked up and wired first; addView at
        // the end attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.comment_input_view_panel, this, false)
        mEditText = view.findViewById(R.id.commentEdtInput)
        mLayoutNull = view.findViewById(R.id.layoutNull)
        mLayoutPanel = view.findViewById(R.id.layoutPanel)
        mUserPanel = view.findViewById(R.id.emojiClUser)
        mIvPicSelect = view.findViewById(R.id.btnCheckImg)
        mIvEmojiSwitch = view.findViewById(R.id.emojiImgSwitch)
        mEmotionView = view.findViewById(R.id.emotiomView)
        mLayoutEmojiPanel = view.findViewById(R.id.layoutEmojiPanel)
        mUserTvComment = view.findViewById(R.id.userComment)
        mUserIvAvatar = view.findViewById(R.id.userAvatar)
        mayoutInputPanel = view.findViewById(R.id.layoutInputPanel)
        this.mIvPic = view.findViewById(R.id.IvPic)
        imgLayout = view.findViewById(R.id.img_layout)
        mIvDelPic = view.findViewById(R.id.IvDelPic)
        mbtnSend = view.findViewById(R.id.btnSend)
        faceFirstSetTv = view.findViewById(R.id.face_first_set)
        faceGroup = view.findViewById(R.id.face_view_group)
        val layoutParams = mLayoutEmojiPanel.layoutParams
        // The emoji panel starts at the height SoftKeyBoardUtil reports, before any keyboard
        // callback has arrived.
        layoutParams.height = SoftKeyBoardUtil.getSoftKeyBoardHeight()
        mLayoutEmojiPanel.layoutParams = layoutParams
        mEmotionView.setOnEmotionItemClickListener(this)
        // A click listener makes the input row clickable, so taps on it are consumed there and
        // never reach this view's onTouchEvent dismiss check.
        mayoutInputPanel.setOnClickListener(object : OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
            }
        })
        mIvPicSelect.setOnClickListener(object : OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // On success, the picked items replace any earlier attachment and the first path
                // is previewed. In both the success and the failure case the keyboard is requested
                // again.
                PhotoUtils.doSelectPhotoOrCamera(context,1,object : OnImagePickCompleteListener2{
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        imgPath = items
                        displayImg(imgPath!!.get(0).path)
                        showSoftKeyBoard()
                    }

                    override fun onPickFailed(error: PickerError?) {
                        showSoftKeyBoard()
                    }
                })
            }
        })
        mIvEmojiSwitch.setOnClickListener(object : OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                mEmotionView.visibility = View.VISIBLE;
                // With the keyboard up, the icon switches to the keyboard glyph, the spacer is
                // pinned so the input row does not jump, the keyboard is hidden and the emoji grid
                // takes the keyboard's last height. Otherwise the keyboard is reopened, and its
                // delayed run collapses the emoji grid to 0.
                if (isKeyBoardShow) {
                    setEmojiPanelState(true)
                    changeLayoutNullParams(false)
                    hideSoftKeyBoard()
                    changeEmojiPanelParams(mKeyBoardHeight)
                } else {
                    setEmojiPanelState(false)
                    showSoftKeyBoard()
                }
            }
        })
        //发送
        mbtnSend.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // Taps are throttled so only the first in any 2-second window gets here. Text
                    // longer than maxLength, as measured by StringUtils.getLength, shows a toast:
                    // one message when the limit is exactly 140 and another for any other limit.
                    if (StringUtils.getLength(mEditText.text?.toString()) > maxLength!!) {
                        if (maxLength!! == 140) {
                            showErrorToast(context.resources.getString(R.string.max_length_str))
                        } else {
                            showErrorToast(context.resources.getString(R.string.max_length_str2))
                        }
                    } else {
                        // Sends the text, with "" for null, plus the first picked image or null;
                        // the panel itself is not closed here.
                        mSendClickListener?.sendContent(mEditText.text?.toString() ?: "", imgPath?.get(0))
                    }
                }
        // Removing the picture hides the preview and drops the attachment, so the next send
        // carries no image.
        mIvDelPic.setOnClickListener(object : OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                mIvDelPic.visibility = View.GONE;
                imgLayout.visibility = View.GONE;
                imgPath = null
            }
        })
        // Registered before any panel is shown so mDisplayHeight is already known when the spacer
        // first needs pinning.
        addHeightChangeListener()

        if (isKeyBoardShow) {
            changeLayoutNullParams(false)
            hideSoftKeyBoard()
        }
        // This view is the listener for keyboard show/hide events in the hosting Activity.
        SoftKeyBoardListener.setListener(context as Activity, this)
        addView(view)
        initViews()
    }

    private fun initViews() {
        mCurrentSelected = faceFirstSetTv
        faceFirstSetTv.isSelected = true
    }

    /**
     * A null path leaves the preview hidden; otherwise both the image card and its delete button
     * become visible.
     */
    internal fun displayImg(path: String?) {
        if (path != null) {
            ImageLoad.displayImage(context, path, mIvPic)
            imgLayout.visibility = View.VISIBLE;
            mIvDelPic.visibility = View.VISIBLE;
        }
    }

    /**
     * Sets the send limit and adds a watcher that updates the send button on every edit.
     */
    fun setInputLimit(maxLength: Int) {
        this.maxLength = maxLength
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val content = mEditText.text.toString()
                // The send button is unclickable and shown in the pale color only when the trimmed
                // text is blank and no image is attached. Blank text with an image still counts as
                // sendable.
                if (content.trim().isEmpty() && (imgPath == null || imgPath!!.isEmpty())) {
                    mbtnSend.isClickable = false
                    mbtnSend.setTextColor(ContextCompat.getColor(context, R.color.color_bfeced))
                } else {
                    mbtnSend.isClickable = true
                    mbtnSend.setTextColor(ContextCompat.getColor(context, R.color.color_24bcbe))
                }
            }
        })
    }

    /**
     * A mark of "1" means the post is closed and only a toast is shown. isVote false shows the
     * must-vote dialog. isVote true or null goes on to the mute check for a plain comment.
     */
    fun showCommentPanel(isVote: Boolean?, mark: String) {
        if (!TextUtils.isEmpty(mark) && mark == "1") {
            showErrorToast("此帖子已被关闭")
        } else {
            if (isVote != null) {
                if (isVote) {
                    isForbiddenWords()
                } else {
                    showNoVotedDialog()
                }
            } else {
                isForbiddenWords()
            }
        }
    }

    /**
     * Reply panel addressed to name, after the same mute check; the quote row stays empty.
     * optionVisibility is what the post page wants for its voters-only option, which this panel
     * does not have.
     */
    fun showCommentPanel(name: CharSequence?, optionVisibility: Int) {
        isForbiddenWords(name?.toString(), null, null, null)
    }

    /**
     * Follows the same closed/vote rules as the plain variant, but passes the quoted author, text,
     * avatar and images on to the reply mute check.
     */
    fun showCommentPanel(name: String?, avatar: String?, content: String?, commentImg: List<UploadImageBean>?, isVote: Boolean?, mark: String) {
        if (!TextUtils.isEmpty(mark) && mark == "1") {
            showErrorToast("此帖子已被关闭")
        } else {
            if (isVote != null) {
                if (isVote) {
                    isForbiddenWords(name, content, avatar, commentImg)
                } else {
                    showNoVotedDialog()
                }
            } else {
                isForbiddenWords(name, content, avatar, commentImg)
            }
        }
    }

    /**
     * Shows the dimmed panel and spacer, notifies onShow, clears earlier text, uses name as the
     * hint and then requests the keyboard.
     */
    private fun setInputPanel(name: String?) {
        mLayoutPanel.setBackgroundColor(bgColor)
        mLayoutPanel.visibility = View.VISIBLE;
        mLayoutNull.visibility = View.VISIBLE;
        mEmojiInputPanelListener?.onShow()
        mEditText.setText("")
        mEditText.hint = name
        showSoftKeyBoard()
    }

    /**
     * Fills the quote row. makeComentStr receives true only when the quoted comment has at least
     * one image. The avatar loads with default_avatar as both placeholder and error image.
     */
    private fun setUsePanel(context: Context?, content: String?, avatar: String?, commentImg: List<UploadImageBean>?) {
        mUserPanel.visibility = View.VISIBLE;
        if (commentImg == null || commentImg.isEmpty()) {
            mUserTvComment.text = SpanUtils.makeComentStr(StringUtils.replaceWithBlank(content), false)
        } else {
            mUserTvComment.text = SpanUtils.makeComentStr(StringUtils.replaceWithBlank(content), true)
        }
        // The avatar load is skipped when context is null or its Activity is finishing.
        if (context != null && !(context as Activity).isFinishing) {
            GlideApp.with(context)
                    .load(avatar)
                    .dontAnimate()
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(mUserIvAvatar)
        }
    }

    /**
     * Works only while attached, because handler is null otherwise and nothing is posted.
     */
    internal fun showSoftKeyBoard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // After a 20 ms delay it focuses the field, shows the keyboard, lets the spacer flex and
        // collapses the emoji grid to 0; the runnable is saved for later removal.
        handler?.postDelayed(object : Runnable {
            override fun run() {
                mEditText.requestFocus()
                inputMethodManager.showSoftInput(mEditText, 0)
                changeLayoutNullParams(true)
                changeEmojiPanelParams(0)
            }
        }.also { mShowKeyBoardRunnable = it }, 20)
    }

    /**
     * Asks the input method to hide the keyboard for the edit field's window.
     */
    private fun hideSoftKeyBoard() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * The first listener records the spacer's height. The second listener grows the spacer when
     * the input row moves up while no keyboard is shown.
     */
    private fun addHeightChangeListener() {
        mLayoutNull.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                mDisplayHeight = bottom - top
            }
        })
        mayoutInputPanel.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if (!isKeyBoardShow) {
                    if (oldBottom > bottom) {
                        val params = mLayoutNull.layoutParams as LinearLayout.LayoutParams
                        // Example: with oldBottom 1800, bottom 1500 and mDisplayHeight 900, the
                        // spacer becomes 300 + 900 = 1200 px tall.
                        params.height = oldBottom - bottom + mDisplayHeight
                        mLayoutNull.layoutParams = params
                    }
                }
            }
        })
    }

    /**
     * Looks up the internal status_bar_height dimen id by reflection and returns its pixel size,
     * or -1 if any step throws.
     */
    @SuppressLint("PrivateApi")
    private fun calcStatusBarHeight(context: Context): Int {
        var statusBarHeight: Int
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = Integer.parseInt(field[obj].toString())
            statusBarHeight = context.resources.getDimensionPixelSize(x)
        } catch (e: Throwable) {
            e.printStackTrace()
            statusBarHeight = -1
        }
        return statusBarHeight
    }

    /**
     * Gives real display height minus usable height, for example 2340 − 2214 = 126. It is 0 for a
     * null activity or when the two heights are equal.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getSoftButtonsBarHeight(activity: Activity?): Int {
        var softButtonsBarHeight = 0
        if (activity != null) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            if (realHeight > usableHeight) {
                softButtonsBarHeight = realHeight - usableHeight
            }
        }
        return softButtonsBarHeight
    }

    /**
     * true makes the spacer take all leftover space through weight 1 and height 0. false fixes it
     * at mDisplayHeight, so hiding the keyboard does not let it expand.
     */
    private fun changeLayoutNullParams(isShowSoftKeyBoard: Boolean) {
        val params = mLayoutNull.layoutParams as LinearLayout.LayoutParams
        if (isShowSoftKeyBoard) {
            params.weight = 1f
            params.height = 0
            mLayoutNull.layoutParams = params
        } else {
            params.weight = 0f
            params.height = mDisplayHeight
            mLayoutNull.layoutParams = params
        }
    }

    /**
     * Showing stores the new height and resets the switch to the face icon. Hiding only clears the
     * flag and keeps the old height.
     */
    private fun onSoftKeyBoardState(visible: Boolean, keyboardHeight: Int) {
        isKeyBoardShow = visible
        if (visible) {
            mKeyBoardHeight = keyboardHeight
            setEmojiPanelState(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch whose y in this view is less than the spacer's height, while the panel is
        // visible, closes the panel and is consumed.
        val height = mLayoutNull.height
        if (event.y < height && isShowing) {
            dismiss()
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Clears the text, background, emoji state, keyboard and attachment at once, and leaves the
     * visible parts for the animation end.
     */
    fun dismiss() {
        mEditText.setText("")
        mLayoutPanel.setBackgroundColor(Color.TRANSPARENT)
        setEmojiPanelState(false)
        hideSoftKeyBoard()
        imgPath = null
        // The slide starts 200 ms after the keyboard hide request. If the view is detached,
        // handler is null and nothing is posted.
        handler?.postDelayed(object : Runnable {
            override fun run() {
                showOrHideAnimation(false)
            }
        }, 200)
    }

    private fun showOrHideAnimation(isShow: Boolean) {
        // false moves from 0 to 1 parent height on Y, sliding down off screen over 200 ms; true
        // would slide up from below.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, if (isShow) 1f else 0f,
                Animation.RELATIVE_TO_PARENT, if (isShow) 0f else 1f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The panel, quote row and image preview become GONE only once the slide has
                // finished, so they stay visible while moving.
                mUserPanel.visibility = View.GONE;
                mLayoutPanel.visibility = View.GONE;
                mIvDelPic.visibility = View.GONE;
                imgLayout.visibility = View.GONE;

                mLayoutEmojiPanel.layoutParams.height = 0
                mEmojiInputPanelListener?.onHide()
                // Also cancels a pending delayed keyboard-show run; the handler is the window's, so
                // only that run is removed.
                removeCallbacks(mShowKeyBoardRunnable)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mLayoutPanel.startAnimation(animation)
    }

    /**
     * Records the state and picks the switch icon: the keyboard glyph while emojis show, the face
     * glyph otherwise.
     */
    private fun setEmojiPanelState(isShow: Boolean) {
        isEmojiPanelShow = isShow
        if (isShow) {
            mIvEmojiSwitch.setImageResource(R.drawable.ic_input_keyboard_normal)
        } else {
            mIvEmojiSwitch.setImageResource(R.drawable.ic_input_face_normal)
        }
    }

    /**
     * A height of 0 collapses the emoji grid; the keyboard height makes it take the keyboard's
     * place.
     */
    private fun changeEmojiPanelParams(keyboardHeight: Int) {
        val params = mLayoutEmojiPanel.layoutParams as LinearLayout.LayoutParams
        params.height = keyboardHeight
        mLayoutEmojiPanel.layoutParams = params
    }

    /**
     * Emoji-grid callbacks hand deletion and insertion of emotion codes to
     * ExpressionTransformEngine on the edit field.
     */
    override fun onDelClick() {
        ExpressionTransformEngine.delete(mEditText)
    }

    override fun onEotionClick(codeStr: String) {
        ExpressionTransformEngine.input(mEditText, codeStr)
    }

    /**
     * 评论查看小黑屋
     */
    @SuppressLint("CheckResult")
    fun isForbiddenWords() {
        // Uses the stored access token, or an empty string when none is saved, for the mute query.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.doForbiddenWords(token)
                .subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
                    override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                        t?.let {
                            val data = t.data
                            data?.let {
                                // A muted user gets a dialog instead of the panel. With a
                                // region_id, the rule text gets the message plus a link label and
                                // the region is passed on; without one, a simpler text is used.
                                if (data.isMuted) {//查看小黑屋
                                    if (!TextUtils.isEmpty(data.region_id)) {
                                        showForbiddenWordsDialog(context, Html.fromHtml(String.format(context.getResources().getString(R.string.go_to_rule), data.msg, "点此查看版规")), true, data.region_id)
                                    } else {
                                        showForbiddenWordsDialog(context, Html.fromHtml(String.format(context.getResources().getString(R.string.go_to_rule2), data.msg)), false, "")
                                    }
                                } else {
                                    // A plain comment hides any leftover quote row from an earlier
                                    // reply before opening the panel.
                                    mUserPanel.visibility = View.GONE;
                                    setInputPanel(resources.getString(R.string.comment_tips))
                                }
                            }
                        }
                    }

                    // A failed mute query still opens the panel. A null result or null data,
                    // however, opens nothing.
                    override fun onFail(throwable: ApiException) {
                        mUserPanel.visibility = View.GONE;
                        setInputPanel(resources.getString(R.string.comment_tips))
                    }
                })
    }

    /**
     * 回复查看小黑屋
     */
    @SuppressLint("CheckResult")
    fun isForbiddenWords(name: String?, content: String?, avatar: String?, commentImg: List<UploadImageBean>?) {
        // Same mute flow as the comment variant, but success or failure shows the quote row and a
        // reply hint.
        val token = SPFactory.getFixSp().getString("user_access_token", "")
        CommunityModel.doForbiddenWords(token)
                .subscribeWith(object : ApiResponse<DataEntity<UserJinYanBean>>() {
                    override fun onSuccess(t: DataEntity<UserJinYanBean>?) {
                        t?.let {
                            val data = t.data
                            data?.let {
                                if (data.isMuted) {//查看小黑屋
                                    if (!TextUtils.isEmpty(data.region_id)) {
                                        showForbiddenWordsDialog(context, Html.fromHtml(String.format(context.getResources().getString(R.string.go_to_rule), data.msg, "点此查看版规")), true, data.region_id)
                                    } else {
                                        showForbiddenWordsDialog(context, Html.fromHtml(String.format(context.getResources().getString(R.string.go_to_rule2), data.msg)), false, "")
                                    }
                                } else {
                                    setUsePanel(context, content, avatar, commentImg)
                                    // The hint is the reply prefix, then the name, then a colon;
                                    // for example, name "abc" gives "回复abc:".
                                    setInputPanel("回复" + name + ":")
                                }
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        setUsePanel(context, content, avatar, commentImg)
                        setInputPanel("回复" + name + ":")
                    }
                })
    }

    /**
     * The dialog is kept in a field so its button handler can dismiss that same instance; 46 dp is
     * converted to px for the side padding.
     */
    private fun showNoVotedDialog() {
        dialog = VDialog.Builder(context)
                .subTitle("投票后才可发表评论")
                .widthPadding(46.getDp2px())
                .mainButton("我知道了")
                .onMainButtonClick(object : VDialog.OnMainButtonListener {
                    override fun onMainButtonClicked() {
                        dialog?.dismiss()
                    }
                })
                .build()

        dialog?.show()
    }

    /**
     * Both keyboard callbacks go through onSoftKeyBoardState; a hide always passes 0, whatever
     * height is reported.
     */
    override fun keyBoardShow(height: Int) {
        onSoftKeyBoardState(true, height)
    }

    override fun keyBoardHide(height: Int) {
        onSoftKeyBoardState(false, 0)
    }

    /**
     * Implemented by the host to receive the send; item defaults to null when there is no image.
     */
    interface OnSendClickListener {
        fun sendContent(content: String?, item : ImageItem? = null)
    }
}
