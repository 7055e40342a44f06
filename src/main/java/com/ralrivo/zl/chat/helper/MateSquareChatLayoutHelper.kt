/*
 * Restyles a chat screen and draws two kinds of custom chat messages. customizeChatLayout sets
 * colors, sizes and title texts on the title bar, input bar and message list, turns off some input
 * actions, and installs CustomMessageDraw as the message list's custom-draw listener. The listener
 * parses each custom element's bytes as JSON, reads its "type" field, and for the two known types
 * inflates one shared layout. It puts the message text into that layout, colors every regex match
 * listed in the payload, and adds the view to the message item.
 */
package com.ralrivo.zl.chat.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.IMCustomMessageEntity
import com.ralrivo.zl.base.model.MateSquareRoomDescBean
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import java.util.regex.Pattern

object MateSquareChatLayoutHelper {

    /**
     * The color resource held in bg is reused for the outer chat background, the input bar and the
     * message list, so changing it recolors all three together.
     */
    fun customizeChatLayout(context: Context, layout: ChatLayout) {
        val bg = R.color.color_232863
        layout.chatLayout.setBackgroundResource(bg)
        layout.titleBar.setTitleBgColor(R.color.color_43487A)
        layout.titleBar.setTitleColor(
            "我的开黑房间",
            ITitleBarLayout.POSITION.MIDDLE,
            R.color.color_white
        )
        layout.titleBar.setTitleColor(
            "反馈",
            ITitleBarLayout.POSITION.RIGHT,
            R.color.color_white
        )
        layout.titleBar.setLeftIcon(R.mipmap.icon_back_white)
        // The right slot keeps only the text title set just above; its icon is passed to
        // setVisibleOrGone(false).
        layout.titleBar.rightIcon.setVisibleOrGone(false)

        layout.inputLayout.setInputBarColor(bg)
        layout.inputLayout.setInputBgColor(R.drawable.shape_radius_large_43487a)

        layout.messageLayout.setBackground(ContextCompat.getDrawable(context, bg))

        // Avatar, name and content sizes are plain numbers handed to the library; the avatar size
        // is square at 35 by 35.
        layout.messageLayout.setAvatarRadius(50)
        layout.messageLayout.setAvatarSize(intArrayOf(35, 35))
        layout.messageLayout.setNameFontSize(12)
        layout.messageLayout.setNameFontColor(
            ContextCompat.getColor(
                context,
                R.color.color_a0a0a0
            )
        )

        // Only the left bubble is customised here; the right bubble is not touched in this method.
        layout.messageLayout.setLeftBubble(R.drawable.shape_radius_large_43487a)
        layout.messageLayout.setChatContextFontSize(14)
        layout.messageLayout.setRightChatContentFontColor(
            ContextCompat.getColor(
                context,
                R.color.color_white
            )
        )
        layout.messageLayout.setLeftChatContentFontColor(
            ContextCompat.getColor(
                context,
                R.color.color_white
            )
        )

        // Time labels and tips messages share one style: a transparent background, size 10, and
        // the same gray used for sender names.
        layout.messageLayout.setChatTimeBubble(ColorDrawable(Color.TRANSPARENT))
        layout.messageLayout.setChatTimeFontSize(10)
        layout.messageLayout.setChatTimeFontColor(
            ContextCompat.getColor(
                context,
                R.color.color_a0a0a0
            )
        )

        layout.messageLayout.setTipsMessageBubble(ColorDrawable(Color.TRANSPARENT))
        layout.messageLayout.setTipsMessageFontSize(10)
        layout.messageLayout.setTipsMessageFontColor(
            ContextCompat.getColor(
                context,
                R.color.color_a0a0a0
            )
        )
        //禁止语音
        layout.inputLayout.disableAudioInput(true)
        //禁止文件
        layout.inputLayout.disableSendFileAction(true)
        //禁止拍摄视频
        layout.inputLayout.disableVideoRecordAction(true)

        layout.inputLayout.showMoreInputDark()

        // The listener keeps this context so that it can inflate custom message views later.
        layout.messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(context))
    }

    /**
     * Parses each custom element twice: first into a generic map just to read "type", then into
     * the typed entity for that type.
     */
    class CustomMessageDraw(val context: Context) : IOnCustomMessageDrawListener {
        override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo) {
            // A message can hold several elements, so each one is checked; each matching custom
            // element adds its own view.
            val size = info.timMessage.elementCount
            for (index in 0 until size) {
                val elem = info.timMessage.getElement(index)
                if (elem.type == TIMElemType.Custom) {
                    // Kotlin's String(ByteArray) decodes the bytes as UTF-8. Nothing here catches
                    // errors, so a Gson parse failure propagates out of onDraw.
                    val map = Gson().fromJson<Map<String, Any>>(
                        String((elem as TIMCustomElem).data),
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                    // map["type"] is an Any? and is compared to the strings by equality. A missing
                    // or unknown type falls to the empty else branch, which draws nothing for that
                    // element.
                    when (map["type"]) {
                        "mate_square_room_desc" -> {
                            val customMsg = Gson().fromJson<IMCustomMessageEntity<MateSquareRoomDescBean>>(
                                String(elem.data),
                                object : TypeToken<IMCustomMessageEntity<MateSquareRoomDescBean?>?>() {}.type
                            )
                            // stop drawing further elements when the payload has no data
                            customMsg.data?.let {
                                // Inflating with a null root means the layout's root layout_
                                // attributes are not applied here; the view is handed to
                                // addMessageItemView instead.
                                val contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_message_mate_square_desc, null, false)
                                val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
                                // The title is shown for the room description type and hidden for
                                // the start-game type; this is the only difference between the two
                                // branches.
                                tvTitle.setVisibleOrGone(true)
                                val spannableString = SpannableString(it.message)
                                // Each entry of attributed_messages is used as a regex, and every
                                // match gets the highlight color. For example, message "Room 12
                                // starts" with pattern \d+ colors indices 5 to 7, which is "12".
                                // If patterns overlap, each match still adds its own span.
                                it.attributed_messages.forEach { pattern ->
                                    val p = Pattern.compile(pattern)
                                    val m = p.matcher(spannableString)
                                    while (m.find()) {
                                        val begin = m.start()
                                        val end = m.end()
                                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's
                                        // edges uncolored; this text is not edited after it is
                                        // set.
                                        spannableString.setSpan(
                                            ForegroundColorSpan(0xffffba1b.toInt()),
                                            begin,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
                                tvContent.text = spannableString
                                parent.addMessageItemView(contentView)
                            } ?: return
                        }
                        "mate_square_room_start_game" -> {
                            // The start-game payload is read with the same bean type as the
                            // description payload.
                            val customMsg = Gson().fromJson<IMCustomMessageEntity<MateSquareRoomDescBean>>(
                                String(elem.data),
                                object : TypeToken<IMCustomMessageEntity<MateSquareRoomDescBean?>?>() {}.type
                            )
                            // A null data field returns from onDraw here too, so any later
                            // elements of the message are skipped.
                            customMsg.data?.let {
                                val contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_message_mate_square_desc, null, false)
                                val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
                                tvTitle.setVisibleOrGone(false)
                                val spannableString = SpannableString(it.message)
                                it.attributed_messages.forEach { pattern ->
                                    val p = Pattern.compile(pattern)
                                    val m = p.matcher(spannableString)
                                    while (m.find()) {
                                        val begin = m.start()
                                        val end = m.end()
                                        spannableString.setSpan(
                                            ForegroundColorSpan(0xffffba1b.toInt()),
                                            begin,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
                                tvContent.text = spannableString
                                parent.addMessageItemView(contentView)
                            } ?: return
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
