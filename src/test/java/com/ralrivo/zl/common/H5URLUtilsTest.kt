/*
 * Checks that H5URLUtils builds its base url from the "base_url" value in SPFactory.fixSp and that
 * the DomainConstant page urls use that base. The tests set Utils.app to Robolectric's application
 * first, then write environment names to the preferences and read the urls back. They also check
 * how the WebP suffix is added to image urls.
 */
package com.ralrivo.zl.common

import android.app.Application
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The H5 pages' base url follows the stored environment ("base_url", debug by default, as the
 * API hosts do) and the DomainConstant page urls are built on it; image urls get the OSS WebP
 * rendition once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5URLUtilsTest {

    @Before
    fun app() {
        // Set before any call that reads the preferences.
        Utils.app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun baseUrlFollowsTheStoredEnvironment() {
        // No environment is stored yet, so the debug host is used.
        assertEquals("http://h5.dev.portal.example/", H5URLUtils.getH5TournamentWebUrl())
        // commit writes synchronously, so the next read sees the new environment.
        SPFactory.fixSp.edit().putString("base_url", "release").commit()
        assertEquals("https://h5.portal.example/", H5URLUtils.getH5TournamentWebUrl())
        assertEquals(H5URLUtils.getH5TournamentWebUrl(), H5URLUtils.h5TournamentWebUrl)
        SPFactory.fixSp.edit().putString("base_url", "testnew").commit()
        // The property gives the new host after a later write, so the url is worked out on each
        // read and not kept from the first call.
        assertEquals("https://h5-test.portal.example/", H5URLUtils.h5TournamentWebUrl)
    }

    @Test
    fun pageUrlsAreBuiltOnTheBaseAndBothSpellingsAgree() {
        // The base is read at run time, so the expectations hold for whichever environment is
        // current.
        val base = H5URLUtils.getH5TournamentWebUrl()
        assertEquals(base + "competition/user/zl-agreement", DomainConstant.H5_REGISTER_AGREEMENT)
        // The upper-case and lower-case constants give the same url.
        assertEquals(DomainConstant.H5_REGISTER_AGREEMENT, DomainConstant.h5_REGISTER_AGREEMENT)
        assertEquals(base + "competition/user/zl-privacy", DomainConstant.h5_REGISTER_PRIVACY)
        assertEquals(base + "mall", DomainConstant.h5_VMALL)
        assertEquals(base + "mall/detail", DomainConstant.h5_VMALL_DETAIL)
        assertEquals(base + "data/decks", DomainConstant.h5_CR_DECKS)
        assertEquals(base + "activity/welfare/rule", DomainConstant.h5_WELFARE_RULE)
        assertEquals(base + "activity/welfare/invite", DomainConstant.h5_WELFARE_INVITE)
        assertEquals(base + "activity/welfare/bind", DomainConstant.h5_WELFARE_BIND)
    }

    @Test
    fun compressedImageUrl() {
        // A null url gives an empty string.
        assertEquals("", H5URLUtils.getCompressWebpUrl(null))
        assertEquals("https://cdn.example/a.png?x-oss-process=image/format,webp",
            H5URLUtils.getCompressWebpUrl("https://cdn.example/a.png"))
        // The suffix is joined with "?" when the url has no query and with "&" when it already has
        // one.
        assertEquals("https://cdn.example/a.png?v=2&x-oss-process=image/format,webp",
            H5URLUtils.getCompressWebpUrl("https://cdn.example/a.png?v=2"))
        val done = "https://cdn.example/a.png?x-oss-process=image/resize,l_100"
        // A url that already carries x-oss-process is returned unchanged, so the parameter is
        // never doubled.
        assertEquals(done, H5URLUtils.getCompressWebpUrl(done))
    }
}
