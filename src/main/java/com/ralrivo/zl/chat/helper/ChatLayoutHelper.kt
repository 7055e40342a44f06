/*
 * Customizes a Tencent IM chat screen and draws the app's own message types into it.
 * customizeChatLayout styles the message list and disables three input actions. It also registers
 * a CustomMessageDraw, which keeps the given context for every later draw. For each message it is
 * asked to draw, onDraw walks the message's elements. A text element becomes a coloured bubble. A
 * custom element is parsed from JSON, and its "type" key picks one of four card layouts; three of
 * them add buttons that copy text, open a web page or answer a team invite over the network.
 * CustomInputFragment only supplies the layout for a custom input panel.
 */
package com.ralrivo.zl.chat.helper

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.ApplyBriefBean
import com.ralrivo.zl.base.model.InviteIdBean
import com.ralrivo.zl.base.model.RecruitBriefBean
import com.ralrivo.zl.base.model.RecruitCRBriefBean
import com.ralrivo.zl.base.model.TeamUserInviteBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.base.widgets.GridLayoutItemDecoration
import com.ralrivo.zl.common.H5URLUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.RecruitHeroAdapter
import com.ralrivo.zl.match.webview.MatchNoHeaderWebViewActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.essentials.StringUtils

import com.ralrivo.zl.match.repository.MatchModel

/**
 * A stateless singleton: it holds no fields, and each draw or input panel gets its own object from
 * the nested classes.
 */
object ChatLayoutHelper {

    /**
     * Only calls setters on the layout's message list and input area, then installs a new
     * CustomMessageDraw built from this context. That drawer keeps the context for opening pages,
     * using the clipboard and loading resources, so whatever context is passed here lives as long
     * as the listener.
     */
    fun customizeChatLayout(context: Context, layout: ChatLayout) {
        // 修改默认 UI 配置，如聊天背景、字体、气泡样式等
        val messageListView = layout.messageLayout
        // The background comes from a colour resource read as a drawable, so the list gets one
        // flat colour.
        messageListView.setBackground(ContextCompat.getDrawable(context, R.color.color_f2f2f2))
        messageListView.avatarRadius = 50
        // Both entries are 35, so the avatar is square whatever order the two entries stand for.
        messageListView.setAvatarSize(intArrayOf(35, 35))
        messageListView.nameFontSize = 12
        messageListView.nameFontColor = ContextCompat.getColor(context, R.color.color_999999)
        messageListView.chatContextFontSize = 14
        messageListView.rightChatContentFontColor = ContextCompat.getColor(context, R.color.color_white)
        messageListView.leftChatContentFontColor =
            ContextCompat.getColor(context, R.color.color_111111)
        // A transparent ColorDrawable removes the bubble behind time stamps, leaving only the
        // small grey text set on the next two lines.
        messageListView.setChatTimeBubble(ColorDrawable(Color.TRANSPARENT))
        messageListView.chatTimeFontSize = 10
        messageListView.chatTimeFontColor = ContextCompat.getColor(context, R.color.color_999999)
        // Tip messages get the same treatment as time stamps: transparent bubble, size 10, the
        // same grey colour.
        messageListView.tipsMessageBubble = ColorDrawable(Color.TRANSPARENT) 
        messageListView.tipsMessageFontSize = 10
        messageListView.tipsMessageFontColor = ContextCompat.getColor(context, R.color.color_999999)
        // From here on, drawing of messages handed to this listener goes through
        // CustomMessageDraw.onDraw below.
        messageListView.setOnCustomMessageDrawListener(CustomMessageDraw(context))

        // 屏蔽语音输入、文件发送和视频录制
        layout.getInputLayout().disableAudioInput(true)
        layout.getInputLayout().disableSendFileAction(true)
        layout.getInputLayout().disableVideoRecordAction(true)
    }

    /**
     * Builds views for message elements and adds them to the parent group the UIKit supplies. The
     * stored context is used to inflate layouts, resolve colours and strings, reach the clipboard
     * and start the web page activity.
     */
    class CustomMessageDraw(val context: Context) : IOnCustomMessageDrawListener {
        /**
         * 将自定义消息添加到MessageLayout中，并在此处处理自定义消息点击事件
         *
         * @param parent ，您需要将您处理后的自定义消息view添加到此parent中
         * @param info 消息实体，您可以解析data数据等操作，最后生成自定义消息view添加到parent中
         */
        override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo) {
            // Elements are handled in order, and each one can add its own view, so a message with
            // two text elements adds two bubbles. A return inside a branch leaves onDraw entirely,
            // so elements after it are not drawn.
            for (i in 0 until info.timMessage.elementCount) {
                val elem = info.timMessage.getElement(i)
                // Only Text and Custom elements produce a view; every other element type falls
                // into the empty else and adds nothing.
                when (elem.type) {
                    TIMElemType.Text -> {
                        // Plain text reuses the recruit-brief layout, with only tvContent filled.
                        // Inflating with a null root means the XML root's layout parameters are
                        // not applied until the parent adds the view.
                        val view =
                            LayoutInflater.from(context).inflate(
                                R.layout.layout_custom_message_recruit_brief,
                                null,
                                false
                            )
                        val tvContent: TextView = view.findViewById(R.id.tvContent)
                        // The cast matches the Text branch the element was sorted into.
                        val content = (elem as TIMTextElem).text
                        tvContent.text = content
                        // The sender's side picks the bubble: the ffd54d shape for own messages,
                        // the white shape for the other party's.
                        if (info.isSelf) {
                            view.findViewById<LinearLayout>(R.id.itemView)
                                .setBackgroundResource(R.drawable.shape_radius_large_ffd54d)
                        } else {
                            view.findViewById<LinearLayout>(R.id.itemView)
                                .setBackgroundResource(R.drawable.shape_radius_large_ffffff)
                        }
                        parent.addMessageContentView(view)
                    }
                    TIMElemType.Custom -> {
                        val element = elem as TIMCustomElem
                        // Kotlin's String(ByteArray) decodes the payload as UTF-8.
                        val customJsonData = String(element.data)
                        val gson = Gson()
                        // The payload is read once as a generic map only to find its "type".
                        // Malformed JSON makes Gson throw here, and nothing in onDraw catches it.
                        // Nested objects come back as maps and JSON numbers as Double.
                        val customMap: Map<String, Any> = gson.fromJson(customJsonData, object : TypeToken<Map<String, Any>?>() {}.type)
                        //结构体
                        //{
                        //    'type':'recruit_brief_with_operation',
                        //    'data':{....}
                        //}
                        val type = customMap["type"]
                        // The four type checks are separate ifs rather than else-ifs, but type is
                        // one value, so at most one card is added per element. An unknown type
                        // adds nothing.
                        if (type == "recruit_brief_with_operation") {
                            // The same JSON is parsed a second time into ApplyBriefBean. A missing
                            // briefData returns from onDraw, which also skips any remaining
                            // elements of the message.
                            val item = gson.fromJson(customJsonData, ApplyBriefBean::class.java).briefData ?: return
                            // 自己发送的只展示内容；对方发送的额外显示复制和详情按钮
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.layout_custom_message_recruit_brief_with_operation, null, false)
                            view.findViewById<TextView>(R.id.tvName).text = item.game_account
                            // The score gets the 分 suffix; for example a rank_score of 3200 shows
                            // as "3200分".
                            view.findViewById<TextView>(R.id.tvMmr).text = "${item.rank_score}分"
                            // The badge drawable is chosen by StatusUtils.getOWMmr from the score
                            // and from whether the message is the user's own.
                            view.findViewById<ImageView>(R.id.ivMmr).setBackgroundResource(StatusUtils.getOWMmr(item.rank_score, info.isSelf))
                            // Own cards use a yellow bubble, a white score pill and dark text, and
                            // hide both action buttons. Cards from the other party use a white
                            // bubble, an orange pill and grey text, and show the buttons.
                            if (info.isSelf) {
                                view.findViewById<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.shape_radius_large_ffd54d)
                                view.findViewById<LinearLayout>(R.id.llMmr).setBackgroundResource(R.drawable.shape_radius_big_ffffff_1)
                                view.findViewById<TextView>(R.id.tvMmr).setTextColor(ContextCompat.getColor(context, R.color.color_ffb017))
                                view.findViewById<TextView>(R.id.tvPos).setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
                                view.findViewById<TextView>(R.id.tvTime).setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
                                view.findViewById<TextView>(R.id.tvDes).setTextColor(ContextCompat.getColor(context, R.color.color_1e1e1e))
                                // The copy and detail listeners are attached only in the else
                                // branch, so own cards have hidden buttons with no handlers.
                                view.findViewById<TextView>(R.id.tvCopy).setVisibleOrGone(false)
                                view.findViewById<TextView>(R.id.tvDetail).setVisibleOrGone(false)
                            } else {
                                view.findViewById<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.shape_radius_large_ffffff)
                                view.findViewById<LinearLayout>(R.id.llMmr).setBackgroundResource(R.drawable.shape_radius_big_ffb218)
                                view.findViewById<TextView>(R.id.tvMmr).setTextColor(ContextCompat.getColor(context, R.color.white))
                                view.findViewById<TextView>(R.id.tvPos).setTextColor(ContextCompat.getColor(context, R.color.color_a0a0a0))
                                view.findViewById<TextView>(R.id.tvTime).setTextColor(ContextCompat.getColor(context, R.color.color_a0a0a0))
                                view.findViewById<TextView>(R.id.tvDes).setTextColor(ContextCompat.getColor(context, R.color.color_a0a0a0))
                                // The copy button appears only when game_account is non-empty, so
                                // it never copies an empty account.
                                view.findViewById<TextView>(R.id.tvCopy).setVisibleOrGone(!TextUtils.isEmpty(item.game_account))
                                view.findViewById<TextView>(R.id.tvDetail).setVisibleOrGone(true)
                                view.findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Puts the raw account text on the system clipboard, then
                                    // shows a centred toast with the copy-success string.
                                    clipboard.text = item.game_account
                                    showCenterToast(context.resources.getString(R.string.va_dialog_share_copy_success))
                                }
                                view.findViewById<TextView>(R.id.tvDetail).setOnClickListener {
                                    val intent = Intent(context, MatchNoHeaderWebViewActivity::class.java)
                                    val bundle = Bundle()
                                    // Builds the detail path from three ids on top of the
                                    // tournament base URL. For example, game_id 3, brief_id 10 and
                                    // recruit_apply_id 7 give base +
                                    // "competition/recruit/3/brief/detail/10/apply/7".
                                    bundle.putString("arg_param_item_url", H5URLUtils.getH5TournamentWebUrl() + "competition/recruit/" + item.game_id + "/brief/detail/" + item.brief_id + "/apply/" + item.recruit_apply_id)
                                    intent.putExtras(bundle)
                                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity
                                    // is called from a context that is not an Activity, so this
                                    // flag lets the stored context be, for example, the
                                    // application context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(intent)
                                }
                            }
                            //擅长位置
                            val adeptPositions = item.adept_position_names.takeIf { !it.isNullOrEmpty() }
                            if (adeptPositions != null) {
                                // The match_team_brief format is filled with a label and the
                                // position names joined by "、". For example, ["A","B"] becomes
                                // "A、B". Html.fromHtml then renders any markup the format string
                                // contains.
                                view.findViewById<TextView>(R.id.tvPos).text = Html.fromHtml(String.format(context.getString(R.string.match_team_brief), "位置：", StringUtils.join(item.adept_position_names, "、")))
                                view.findViewById<TextView>(R.id.tvPos).setVisibleOrGone(true)
                            } else {
                                view.findViewById<TextView>(R.id.tvPos).setVisibleOrGone(false)
                            }
                            //可游戏时间
                            view.findViewById<TextView>(R.id.tvTime).text = Html.fromHtml(String.format(context.getString(R.string.match_team_brief), "可游戏时间：", item.game_time))
                            //补充说明
                            view.findViewById<TextView>(R.id.tvDes).text = Html.fromHtml(String.format(context.getString(R.string.match_team_brief), "补充说明：", item.supplement_content))
                            //擅长英雄
                            val adeptHeroes: MutableList<RecruitBriefBean.AdeptHeroesBean>? = item.adept_heroes.takeIf { !it.isNullOrEmpty() }
                            if (adeptHeroes != null) {
                                // Heroes are laid out four per row.
                                view.findViewById<RecyclerView>(R.id.rvHeroes).layoutManager = GridLayoutManager(context, 4)
                                val itemDecoration = GridLayoutItemDecoration()
                                // Adds 5.8dp of horizontal spacing between grid columns, converted
                                // to pixels by getDp2px.
                                itemDecoration.setHorizontalMiddleDecoration(5.8.getDp2px())
                                view.findViewById<RecyclerView>(R.id.rvHeroes).addItemDecoration(itemDecoration)
                                val adapter = RecruitHeroAdapter()
                                view.findViewById<RecyclerView>(R.id.rvHeroes).adapter = adapter
                                // The adapter receives the bean's own list, not a copy made here.
                                adapter.setNewData(adeptHeroes)
                                view.findViewById<LinearLayout>(R.id.llHeroes).setVisibleOrGone(true)
                            } else {
                                view.findViewById<LinearLayout>(R.id.llHeroes).setVisibleOrGone(false)
                            }
                            parent.addMessageContentView(view)
                        }
                        if (type == "royal_resume_with_operation") {
                            // Royal resume cards read the "data" object. A null data returns from
                            // onDraw, just as a missing briefData does.
                            val item = gson.fromJson(customJsonData, RecruitCRBriefBean::class.java).data ?: return
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.layout_custom_message_cr_recruit_brief_with_operation, null, false)
                            view.findViewById<TextView>(R.id.tvName).text = item.nickname
                            // Loads clanIcon into iv_avatar through ImageLoad. The tribe icon
                            // resource is passed along with the URL.
                            ImageLoad.displayImage(
                                context,
                                item.clanIcon,
                                R.mipmap.icon_cr_tribe,
                                view.findViewById<ImageView>(R.id.iv_avatar)
                            )
                            // A null or empty clanName shows "无部落" instead.
                            val clanName = if (item.clanName != null && item.clanName!!.isNotEmpty()) item.clanName else "无部落"
                            view.findViewById<TextView>(R.id.tv_tribe).text = clanName
                            // The cup, donation, collection and win values are assigned straight
                            // to the text views, with no formatting or checks.
                            view.findViewById<TextView>(R.id.tv_trophies).text = item.userCups
                            view.findViewById<TextView>(R.id.tv_max_trophies).text = item.bestCups
                            view.findViewById<TextView>(R.id.tv_donations).text = item.donations
                            view.findViewById<TextView>(R.id.tv_collections).text = item.collections
                            view.findViewById<TextView>(R.id.tv_wins).text = item.wins
                            // There is no isSelf branch on this card, so copy and detail work the
                            // same on both sides of the chat.
                            view.findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.text = item.crTag
                                showCenterToast(context.resources.getString(R.string.va_dialog_share_copy_success))
                            }
                            view.findViewById<TextView>(R.id.tvDetail).setOnClickListener {
                                val intent = Intent(context, MatchNoHeaderWebViewActivity::class.java)
                                val bundle = Bundle()
                                // All "#" characters are stripped from crTag before it goes into
                                // the path. For example, "#ABC" gives base +
                                // "data/cr/union/ABC/personal".
                                bundle.putString("arg_param_item_url", H5URLUtils.getH5TournamentWebUrl() + "data/cr/union/" + item.crTag.replace("#","") + "/personal")
                                intent.putExtras(bundle)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }
                            parent.addMessageContentView(view)
                        }
                        if (type == "invite_team_with_operation") {
                            val item = gson.fromJson(customJsonData, TeamUserInviteBean::class.java).data ?: return
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.layout_custom_message_cr_team_invite_with_operation, null, false)
                            // Only the gameId string "6" gives the 部落 wording. Every other value,
                            // null included, gives 战队.
                            val gameType = when (item.gameId) {
                                "6" -> "部落"
                                else -> "战队"
                            }
                            // The sender sees a one-line summary with the bottom action bar
                            // hidden. The receiver sees the team name and gets the status check
                            // and action buttons.
                            if (info.isSelf) {
                                view.findViewById<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.shape_radius_large_ffd54d)
                                view.findViewById<LinearLayout>(R.id.llBottom).setVisibleOrGone(false)
                                // For example, nickname "Li" with gameId "6" reads
                                // "您向Li发送了加入部落邀请".
                                view.findViewById<TextView>(R.id.tvTitle).text = "您向${item.nickname}发送了加入${gameType}邀请"
                            } else {
                                view.findViewById<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.shape_radius_large_ffffff)
                                view.findViewById<LinearLayout>(R.id.llBottom).setVisibleOrGone(true)
                                view.findViewById<TextView>(R.id.tvTitle).text = "来自【${item.teamName}】${gameType}的加入邀请"
                                //查询邀请状态
                                val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
                                val body: MutableMap<String, Any> = mutableMapOf()
                                // messageId is sent as invite_id both here and in the refuse and
                                // agree requests below.
                                body["invite_id"] = item.messageId
                                // The status request is asynchronous, so the buttons keep their
                                // layout-file visibility until a response arrives. The callbacks
                                // then update the card view captured by this closure.
                                MatchModel.getInviteStatus(accessToken, item.teamId, body).subscribeWith(object : ApiResponse<DataEntity<InviteIdBean>>() {
                                    override fun onSuccess(t: DataEntity<InviteIdBean>?) {
                                        // A missing response body or status is null, and null
                                        // falls into the else branch, which shows the action
                                        // buttons.
                                        val status = t?.data?.status
                                        when (status) {
                                            // Statuses 0, 1 and 2 all replace the buttons with the
                                            // rl_overdue label. The inner when chooses the text
                                            // and style, and the text is applied once afterwards.
                                            0, 1, 2 -> {
                                                view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                val text =
                                                    when (status) {
                                                        // Status 0 shows "已加入" in teal with no background.
                                                        0 -> {
                                                            view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_38CFD1))
                                                            // A resource id of 0 clears any background left on
                                                            // the reused label.
                                                            view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                                            "已加入"
                                                        }
                                                        // Status 1 shows "已拒绝" in light grey, also with no
                                                        // background.
                                                        1 -> {
                                                            view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_cdcdcd))
                                                            view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                                            "已拒绝"
                                                        }
                                                        else -> {
                                                            // Any remaining status in this branch, which here
                                                            // can only be 2, shows "已过期" as white text on a grey
                                                            // rounded shape.
                                                            view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.white))
                                                            view.findViewById<TextView>(R.id.tv_overdue)
                                                                .setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                                                            "已过期"
                                                        }
                                                    }
                                                view.findViewById<TextView>(R.id.tv_overdue).text = text
                                            }
                                            else -> {
                                                // Any other status keeps the invite open, so refuse
                                                // and agree are shown and the label is hidden.
                                                view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(true)
                                                view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(true)
                                                view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(false)
                                            }
                                        }
                                    }

                                    // A failed status query shows the same "已过期" label as status
                                    // 2, so the user cannot answer an invite whose state is
                                    // unknown.
                                    override fun onFail(throwable: ApiException) {
                                        view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                        view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                        view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                        view.findViewById<TextView>(R.id.tv_overdue).text = "已过期"
                                        view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.white))
                                        view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                                    }
                                })

                                // throttleFirst lets the first tap through and drops further taps
                                // for one second, so one burst of taps sends only one request.
                                // Results are observed on the main thread because the handlers
                                // change views.
                                view.findViewById<TextView>(R.id.tv_refuse).clicks()//用于防止快速点击
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        // The token is read again at tap time, so the request uses
                                        // whatever value is stored at that moment.
                                        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
                                        val body: MutableMap<String, Any> = mutableMapOf()
                                        body["invite_id"] = item.messageId
                                        // is_accept false marks this request as a refusal. The
                                        // agree handler below sends true to the same endpoint.
                                        body["is_accept"] = false
                                        MatchModel.resolveNewInvite(accessToken, item.teamId, body).subscribeWith(object : ApiResponse<Any>() {
                                            override fun onSuccess(t: Any?) {
                                                // On success the buttons are replaced by the grey
                                                // "已拒绝" label, matching status 1 from the query.
                                                view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                view.findViewById<TextView>(R.id.tv_overdue).text = "已拒绝"
                                                view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_cdcdcd))
                                                view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                            }

                                            override fun onFail(throwable: ApiException) {
                                                // Code 400113 shows the expired label and 400162
                                                // shows the joined label, the same styles the status
                                                // query uses. Any other code leaves the buttons
                                                // visible so the user can try again.
                                                when (throwable.code) {
                                                    400113 -> {
                                                        view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                        view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                        view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                        view.findViewById<TextView>(R.id.tv_overdue).text = "已过期"
                                                        view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.white))
                                                        view.findViewById<TextView>(R.id.tv_overdue)
                                                            .setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                                                    }
                                                    400162 -> {
                                                        view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                        view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                        view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                        view.findViewById<TextView>(R.id.tv_overdue).text = "已加入"
                                                        view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_38CFD1))
                                                        view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                                    }
                                                }
                                                // The server's message is shown as a toast for every
                                                // failure, including the two codes handled above.
                                                showCenterToast(throwable.msg)
                                            }
                                        })
                                    }
                                // Mirrors the refuse handler, with the same one-second throttle,
                                // the same request body and the same failure handling.
                                view.findViewById<TextView>(R.id.tv_agree).clicks()//用于防止快速点击
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        val accessToken = SPFactory.getFixSp().getString("user_access_token", "")
                                        val body: MutableMap<String, Any> = mutableMapOf()
                                        body["invite_id"] = item.messageId
                                        // is_accept true accepts the invite.
                                        body["is_accept"] = true
                                        MatchModel.resolveNewInvite(accessToken, item.teamId, body).subscribeWith(object : ApiResponse<Any>() {
                                            // Success shows the teal "已加入" label and a toast
                                            // naming the group type, for example "您已加入该战队".
                                            override fun onSuccess(t: Any?) {
                                                view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                view.findViewById<TextView>(R.id.tv_overdue).text = "已加入"
                                                view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_38CFD1))
                                                view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                                showCenterToast("您已加入该${gameType}")
                                            }

                                            override fun onFail(throwable: ApiException) {
                                                when (throwable.code) {
                                                    400113 -> {
                                                        view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                        view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                        view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                        view.findViewById<TextView>(R.id.tv_overdue).text = "已过期"
                                                        view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.white))
                                                        view.findViewById<TextView>(R.id.tv_overdue)
                                                            .setBackgroundResource(R.drawable.shape_radius_large_cdcdcd)
                                                    }
                                                    400162 -> {
                                                        view.findViewById<TextView>(R.id.tv_refuse).setVisibleOrGone(false)
                                                        view.findViewById<TextView>(R.id.tv_agree).setVisibleOrGone(false)
                                                        view.findViewById<RelativeLayout>(R.id.rl_overdue).setVisibleOrGone(true)
                                                        view.findViewById<TextView>(R.id.tv_overdue).text = "已加入"
                                                        view.findViewById<TextView>(R.id.tv_overdue).setTextColor(ContextCompat.getColor(context, R.color.color_38CFD1))
                                                        view.findViewById<TextView>(R.id.tv_overdue).setBackgroundResource(0)
                                                    }
                                                }
                                                showCenterToast(throwable.msg)
                                            }
                                        })
                                    }
                            }
                            // The card is added for both sender and receiver, once the branch for
                            // the user's side has configured it.
                            parent.addMessageContentView(view)
                        }
                        // System messages take only the "message" string from the data map, and
                        // they are added with addMessageItemView rather than
                        // addMessageContentView.
                        if (type == "system_message_with_operation") {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.layout_custom_message_system_message_with_operation, null, false)
                            // The unchecked cast assumes "data" is a JSON object. A "data" value
                            // of another kind fails the cast, and a missing "message" key gives
                            // null, which leaves the title empty.
                            view.findViewById<TextView>(R.id.tvTitle).text = (customMap["data"] as Map<String, String>)["message"]
                            parent.addMessageItemView(view)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 自定义输入面板
     */
    class CustomInputFragment : BaseInputFragment() {
        /**
         * attachToRoot is false, so the container's layout parameters apply while the fragment
         * system attaches the returned view itself.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.layout_chat_input_custom_fragment, container, false)
        }
    }
}
