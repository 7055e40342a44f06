package com.ralrivo.zl

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.component.tab.CommonTabLayout
import com.ralrivo.zl.testing.AppDriver
import com.ralrivo.zl.testing.TestUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as a phone would start it (README "Run the app"): the backend stand-in, the
 * Application the manifest names, the launcher activity with its permissions granted, the privacy
 * gate agreed to, each main tab tapped, then the link or screen -Dzl.open names; every screen's
 * texts are printed as they appear.
 *
 *     mvn -B -ntp -q test -Dtest=AppRun [-Dzl.open=LINK] [-Dzl.login=true] [-Dzl.tabs=0,1|all|none]
 *         [-Dzl.agree=false] [-Dzl.wait=MS]
 */
@RunWith(AppTestRunner::class)
class AppRun {

    private val wait = System.getProperty("zl.wait", "2500").toLong()

    @Test
    fun run() {
        val backend = BackendStandIn.start().useAsHttpProxy()
        val driver = AppDriver(System.out)
        try {
            val app = driver.app
            val requested = app.packageManager
                .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            requested?.let { shadowOf(app).grantPermissions(*it) }
            if (System.getProperty("zl.login") == "true") TestUser.login()

            println("-- launcher: ${driver.launcherIntent().component?.className}")
            driver.start(driver.launcherIntent())
            show(driver) { isTop(driver, "MainActivity") || isTop(driver, "ProtocoolActivity") }

            if (isTop(driver, "ProtocoolActivity") && System.getProperty("zl.agree") != "false") {
                println("-- agree to the privacy terms")
                driver.top!!.findViewById<View>(R.id.compareBtn).performClick()
                show(driver) { isTop(driver, "MainActivity") }
            }

            visitTabs(driver)

            System.getProperty("zl.open")?.takeIf { it.isNotBlank() }?.let { link ->
                println("-- open $link")
                driver.start(intentFor(driver, link))
                show(driver)
            }
            driver.printScreen(force = true)
        } finally {
            driver.finishAll()
            backend.stop()
        }
    }

    private fun visitTabs(driver: AppDriver) {
        val tabs = driver.top?.findViewById<CommonTabLayout>(R.id.tab) ?: return
        val which = System.getProperty("zl.tabs", "all")
        if (which == "none") return
        val picked = if (which == "all") (0 until tabs.tabCount).toList()
        else which.split(',').mapNotNull { it.trim().toIntOrNull() }
        for (i in picked) {
            val tabView = tabViews(tabs).getOrNull(i) ?: continue
            println("-- tab $i")
            tabView.performClick()
            show(driver)
            if (!isTop(driver, "MainActivity")) {
                // e.g. the message tab asks a signed-out user to log in
                driver.back()
                show(driver) { isTop(driver, "MainActivity") }
            }
        }
    }

    /** The clickable tab cells of the bottom bar, left to right. */
    private fun tabViews(tabs: CommonTabLayout): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v !== tabs && v.hasOnClickListeners()) {
                found.add(v); return
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(tabs)
        return found
    }

    private fun intentFor(driver: AppDriver, link: String): Intent = when {
        link.startsWith(".") || link.startsWith("com.") ->
            Intent().setClassName(driver.app.packageName, if (link.startsWith(".")) "com.ralrivo.zl$link" else link)
        link.startsWith("intent:") -> Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
        else -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun isTop(driver: AppDriver, simpleName: String) = driver.top?.javaClass?.simpleName == simpleName

    /** Lets the screens load for up to zl.wait ms, printing each screen as it changes. */
    private fun show(driver: AppDriver, until: () -> Boolean = { false }) {
        driver.settle(wait) {
            driver.printScreen()
            until()
        }
        driver.printScreen()
    }
}
