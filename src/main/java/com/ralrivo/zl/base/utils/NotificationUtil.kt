/*
 * Builds and posts a system notification from a push payload. The payload overload picks the
 * screen to open: the distribution field comes first, otherwise type and webviewType decide. It
 * packs the needed extras into an Intent, wraps that in a PendingIntent and passes it to the
 * lower-level overload. That overload registers a high-importance channel on Android 8.0 and
 * later, configures the builder and posts the notification. A shared counter gives each post its
 * id, used both as the PendingIntent request code and as the notification id, so every push gets
 * its own entry and tap target.
 */
package com.ralrivo.zl.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.growingio.android.sdk.autoburry.VdsAgent
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.CheckCurrentTab
import com.ralrivo.zl.base.model.GeTuiBean
import com.ralrivo.zl.base.model.UpcomingEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.main.MainActivity
import com.ralrivo.zl.main.SplashActivity
import com.ralrivo.zl.match.league.MatchLeagueDetailActivity
import com.ralrivo.zl.match.tournment.TournamentDetailActivity
import com.ralrivo.zl.match.webview.MatchFullScreenWebViewActivity
import com.ralrivo.zl.match.webview.MatchHeaderWebViewActivity
import com.ralrivo.zl.match.webview.MatchNoHeaderWebViewActivity

//创建通知
object NotificationUtil {
    private val TAG: String = NotificationUtil::class.java.simpleName
    /**
     * Channel id used both to register the channel and to build notifications on 8.0+; only this
     * object can reassign it.
     */
    var PRIMARY_CHANNEL: String = "default"
        private set
    /**
     * Counter shared by every call; it is incremented before use, so the first notification gets
     * id 1.
     */
    private var id = 0

    /**
     * Any exception other than NullPointerException is printed and swallowed, so a payload that
     * fails partway posts nothing.
     */
    fun notification(context: Context, bean: GeTuiBean) {
        id++
        if (id >= Int.MAX_VALUE) {
            id = 0
        }
        try {
            val intent = Intent()
            // A non-null distribution wins: type is then ignored and MainActivity receives the
            // distribution serialized to JSON.
            if (bean.distribution != null) {
                intent.setClass(context, MainActivity::class.java)
                intent.putExtra(
                        "arg_param_distribution",
                        GsonUtils.toJson(bean.distribution))
            } else {
                // Otherwise type picks the target: 1 match room web view, 2 tournament detail, 3
                // main screen, 4 league detail; any other value falls back to SplashActivity.
                when (bean.type) {
                    1 -> {
                        // webviewType 3 opens the full-screen variant and 2 the variant without
                        // header; any other value, including unset, opens the header variant.
                        when (bean.webviewType) {
                            3 -> intent.setClass(context, MatchFullScreenWebViewActivity::class.java)
                            2 -> intent.setClass(context, MatchNoHeaderWebViewActivity::class.java)
                            else -> intent.setClass(context, MatchHeaderWebViewActivity::class.java)
                        }
                        intent.putExtra("arg_param_item_url", bean.url_match_room)
                    }

                    2 -> {
                        // The event is posted right away, while the notification is being built,
                        // not when the user taps it.
                        RxBus.getDefault().post(UpcomingEvent())
                        intent.setClass(context, TournamentDetailActivity::class.java)
                        intent.putExtra("arg_param_item_id", bean.tournament_id)
                        // isLocate_to_matches travels under the arg_param_type key.
                        intent.putExtra("arg_param_type", bean.isLocate_to_matches)
                    }
                    3 -> {
                        // As with type 2, the event fires at build time; the tap itself just opens
                        // MainActivity with no extras.
                        RxBus.getDefault().post(CheckCurrentTab(2))
                        intent.setClass(context, MainActivity::class.java)
                    }
                    4 -> {
                        intent.setClass(context, MatchLeagueDetailActivity::class.java)
                        intent.putExtra("arg_param_item_id", bean.league_id)
                    }
                    else -> intent.setClass(context, SplashActivity::class.java)
                }
            }
            //根据目标，创建一个pendingIntent
            VdsAgent.onPendingIntentGetActivityShortBefore(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            // The counter as request code keeps each PendingIntent distinct; a repeated code with
            // an equal intent would, under FLAG_UPDATE_CURRENT, overwrite the earlier one's
            // extras, so older notifications would open the newest target.
            val pendingIntent = PendingIntent.getActivity(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            VdsAgent.onPendingIntentGetActivityShortAfter(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                    pendingIntent)
            //通知消息
            notification(
                    context,
                    pendingIntent,
                    id,
                    bean.title,
                    bean.title,
                    bean.text)
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown to the caller as a new one with a fixed message
            // instead of being swallowed like the others.
            throw NullPointerException("推送参数异常")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posting again with an id that is still shown replaces that notification rather than adding a
     * second one.
     */
    fun notification(
            context: Context,
            pendingIntent: PendingIntent,
            id: Int,
            ticker: String,
            title: String,
            msg: String) {
        //实例化通知管理器
        val manager = Utils.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        //8.0以上的版本需要channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //NotificationChannel第二个参数我传的是channelName可通过getchannelName方法获取
            val channel = NotificationChannel(
                    PRIMARY_CHANNEL,
                    "Primary Channel",
                    NotificationManager.IMPORTANCE_HIGH)
            //小红点颜色
            channel.lightColor = Color.GREEN
            //设置锁屏可见 VISIBILITY_PRIVATE=隐藏VISIBILITY_PUBLIC=可见
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // Runs on every post; the system keeps an existing channel with the same id, so
            // repeated calls do not duplicate it.
            manager.createNotificationChannel(channel)
            // On 8.0+ the builder has to name a registered channel or the notification is not
            // shown.
            builder = NotificationCompat.Builder(Utils.app, PRIMARY_CHANNEL)
        } else {
            // Before 8.0 channels do not exist, so the channel-less constructor is used.
            builder = NotificationCompat.Builder(Utils.app)
        }
        //显示在系统状态栏上的文字
        builder.setTicker(ticker)
        //小图标
        builder.setSmallIcon(R.drawable.push_small)
        //小图颜色
        builder.color = Color.WHITE
        //通知显示的标题
        builder.setContentTitle(title)
        //显示在通知下面的内容
        builder.setContentText(msg)
        //点击后启动一项动作
        builder.setContentIntent(pendingIntent)
        //大图标
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.push))
        // Requests default sound, vibration and lights; on 8.0+ the channel's settings govern
        // these instead.
        builder.setDefaults(Notification.DEFAULT_ALL)
        // Tapping the notification also dismisses it.
        builder.setAutoCancel(true)
        //大文本样式
        builder.setStyle(NotificationCompat.BigTextStyle())
        // The channel was registered through the manager from Utils.app, while the post goes
        // through the one obtained from context.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //构建Notification对象
        val notification = builder.build()
        notificationManager.notify(id, notification)
        // VdsAgent is informed after each post, with the same id and notification.
        VdsAgent.onNotify(notificationManager, id, notification)
    }
}
