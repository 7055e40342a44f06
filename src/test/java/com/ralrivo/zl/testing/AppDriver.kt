package com.ralrivo.zl.testing

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/**
 * Runs the app's screens under Robolectric the way the system would: starts the manifest's
 * launcher activity, and after every step hands each activity the app started to a new instance
 * (or, for a singleTask/singleTop one already on the stack, to its onNewIntent), destroys the ones
 * that finished (handing their result to the screen that asked for it) and, when asked, prints the
 * texts the top screen shows.
 */
class AppDriver(
    private val out: PrintStream? = null,
    /** Which started activities are opened; the others are only kept in [notOpened]. */
    private val follow: (Intent) -> Boolean = { true }
) {

    private class Entry(
        val controller: ActivityController<out Activity>,
        val startIntent: Intent,
        val requester: Activity?
    )

    private val stack = ArrayList<Entry>()

    /** Activities the app started that this driver did not open (see follow). */
    val notOpened = ArrayList<Intent>()
    private var lastPrinted = ""

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The activity on top of the stack (the one the user sees). */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    val activities: List<Activity> get() = stack.map { it.controller.get() }

    /** The launcher intent the manifest declares (MAIN + LAUNCHER of this package). */
    fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).firstOrNull()?.activityInfo
            ?: error("the manifest names no launcher activity")
        return Intent(query).setComponent(ComponentName(info.packageName, info.name))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts an activity as the system would for this intent (resolving implicit intents). */
    fun start(intent: Intent): Activity? {
        deliver(intent, top)
        return top
    }

    /**
     * Pumps the main looper for up to [ms] (app time and real time, since Rx timers and HTTP calls
     * run on real threads), following started and finished activities, until [until] holds.
     */
    fun settle(ms: Long = 1500, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            var moved = true
            while (moved) {
                moved = followStarted() or dropFinished()
                if (moved) shadowOf(Looper.getMainLooper()).idle()
            }
            if (until()) return true
            if (System.currentTimeMillis() >= end) return false
            Thread.sleep(20)
        }
    }

    /** Settles until the top activity is of [cls]; returns it (null after [ms]). */
    fun <T : Activity> waitFor(cls: Class<T>, ms: Long = 8000): T? {
        settle(ms) { cls.isInstance(top) }
        @Suppress("UNCHECKED_CAST")
        return top as? T
    }

    /** Prints the texts of the top screen and its open dialogs, if they changed since last time. */
    fun printScreen(force: Boolean = false) {
        val activity = top ?: return
        val sb = StringBuilder("== ").append(activity.javaClass.simpleName).append(" ==\n")
        screenTexts(activity).forEach { sb.append("  ").append(it).append('\n') }
        openDialogs().forEach { dialog ->
            sb.append("  -- dialog --\n")
            dialog.window?.decorView?.let { texts(it) }?.forEach { sb.append("    ").append(it).append('\n') }
        }
        val text = sb.toString()
        if (force || text != lastPrinted) {
            out?.print(text)
            out?.flush()
            lastPrinted = text
        }
    }

    /** The texts shown on the activity's window, top to bottom. */
    fun screenTexts(activity: Activity = top!!): List<String> = texts(activity.window.decorView)

    /** The dialogs that are showing now. */
    fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Presses back on the top activity. */
    fun back() {
        top?.onBackPressed()
        settle(300)
    }

    /** Closes every activity (as leaving the app would). */
    fun finishAll() {
        while (stack.isNotEmpty()) {
            val entry = stack.removeAt(stack.size - 1)
            try {
                entry.controller.pause().stop().destroy()
            } catch (e: Exception) {
                out?.println("(closing ${entry.controller.get().javaClass.simpleName}: $e)")
            }
        }
    }

    private fun followStarted(): Boolean {
        val next = shadowOf(app).nextStartedActivity ?: return false
        if (follow(next)) deliver(next, top) else notOpened.add(next)
        return true
    }

    private fun deliver(intent: Intent, requester: Activity?) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            out?.println("(leaves the app: $intent)")
            return
        }
        val cls = try {
            Class.forName(component.className)
        } catch (e: ClassNotFoundException) {
            out?.println("(no such screen in the build: ${component.className})")
            return
        }
        val launchMode = try {
            app.packageManager.getActivityInfo(component, 0).launchMode
        } catch (e: Exception) {
            ActivityInfo.LAUNCH_MULTIPLE
        }
        val index = stack.indexOfLast { it.controller.get().javaClass == cls }
        val reuse = index >= 0 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && index == stack.size - 1) ||
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        if (reuse) {
            // Activities above it are finished (singleTask clears the top of its task).
            while (stack.size - 1 > index) {
                stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
            }
            val entry = stack[index]
            entry.controller.get().intent.component?.let { intent.component = it }
            entry.controller.newIntent(intent)
            entry.controller.resume()
            return
        }
        stack.lastOrNull()?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent.setComponent(component))
        stack.add(Entry(controller, intent, requester))
        controller.setup()
        if (controller.get().isFinishing) {
            // finished in onCreate (e.g. a duplicate launcher start)
            dropFinished()
        }
    }

    private fun dropFinished(): Boolean {
        var dropped = false
        var i = stack.size - 1
        while (i >= 0) {
            val entry = stack[i]
            val activity = entry.controller.get()
            if (activity.isFinishing || activity.isDestroyed) {
                stack.removeAt(i)
                val wasTop = i == stack.size
                if (!activity.isDestroyed) {
                    entry.controller.pause().stop().destroy()
                }
                val requester = entry.requester
                if (requester != null && !requester.isDestroyed) {
                    val shadow = shadowOf(activity)
                    try {
                        shadowOf(requester).receiveResult(entry.startIntent, shadow.resultCode, shadow.resultIntent)
                    } catch (e: Exception) {
                        // started without a request for a result
                    }
                }
                if (wasTop) {
                    stack.lastOrNull()?.controller?.let { below ->
                        if (!below.get().isDestroyed) below.resume()
                    }
                }
                dropped = true
            }
            i--
        }
        return dropped
    }

    companion object {
        /** Texts of the views under [root] that are shown on screen, in drawing order. */
        fun texts(root: View): List<String> {
            val result = ArrayList<String>()
            collect(root, result)
            return result
        }

        private fun collect(view: View, into: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView) {
                val rect = Rect()
                val onScreen = view.width == 0 || view.getGlobalVisibleRect(rect)
                if (onScreen) {
                    val text = view.text?.toString()?.trim().orEmpty()
                    when {
                        text.isNotEmpty() -> into.add(text.replace(Regex("\\s*\n\\s*"), " / "))
                        view is EditText && !view.hint.isNullOrBlank() -> into.add("[${view.hint}]")
                    }
                }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
            }
        }
    }
}
