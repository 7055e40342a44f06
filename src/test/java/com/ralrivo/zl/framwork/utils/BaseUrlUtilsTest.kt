/*
 * getBaseUrl is driven by the "base_url" string in SPFactory.fixSp and by the simple name of the
 * interface it is given. The test declares private empty interfaces with matching simple names, so
 * their package plays no part. Each test writes the setting with commit before asking for hosts,
 * after Utils.app has been pointed at the Robolectric application.
 */
package com.ralrivo.zl.framwork.utils

import android.app.Application
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** getBaseUrl: the stored "base_url" setting and the API interface's simple name pick the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlUtilsTest {
    /**
     * Only their simple names are read. Nothing else about these interfaces is used.
     */
    private interface V2Api
    private interface CRApi
    private interface AutoChessApi
    private interface MatchApi
    private interface ResourceApi
    private interface AuthApi

    /**
     * getBaseUrl takes Class<Any>. The unchecked cast lets any Class<*> through, and the class
     * object itself is unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun url(api: Class<*>) = getBaseUrl(api as Class<Any>)

    private fun setting(value: String) {
        // commit writes at once, so the next getBaseUrl call reads the new value.
        SPFactory.fixSp.edit().putString("base_url", value).commit()
    }

    @Before
    fun app() {
        // This runs before each test, ahead of any preference read.
        Utils.app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun unsetMeansDebug() {
        // With nothing stored, debug hosts are returned. CRApi and ResourceApi get hosts of their
        // own, and MatchApi and AuthApi share one.
        assertEquals("http://feature_app.service.dev2.backend.example/", url(V2Api::class.java))
        assertEquals("http://data.service.backend.example/", url(CRApi::class.java))
        assertEquals("http://app.dev.backend.example/", url(MatchApi::class.java))
        assertEquals("http://resource.static.example/", url(ResourceApi::class.java))
        assertEquals("http://app.dev.backend.example/", url(AuthApi::class.java))
    }

    @Test
    fun testEnvironments() {
        // testnew and vptest give V2Api the same host but give MatchApi different ones.
        setting("testnew")
        assertEquals("http://apitest.backend.example/", url(V2Api::class.java))
        assertEquals("https://app-test.portal.example/", url(MatchApi::class.java))
        assertEquals("https://app-test.portal.example/", url(AuthApi::class.java))
        setting("vptest")
        assertEquals("http://apitest.backend.example/", url(V2Api::class.java))
        assertEquals("http://app.test.portal.example/", url(MatchApi::class.java))
        assertEquals("http://data.service.backend.example/", url(AutoChessApi::class.java))
    }

    @Test
    fun grayIsOneHostForAll() {
        // Under gray, all four interfaces checked get one host.
        setting("gray")
        for (api in listOf(V2Api::class.java, CRApi::class.java, ResourceApi::class.java, AuthApi::class.java)) {
            assertEquals("http://app-gray.portal.example/", url(api))
        }
    }

    @Test
    fun anyOtherSettingIsProduction() {
        // Both values match none of the named settings, and both give the production hosts.
        for (value in listOf("release", "")) {
            setting(value)
            assertEquals("https://service.portal.example/", url(V2Api::class.java))
            assertEquals("https://dataservice-sec.backend.example/", url(CRApi::class.java))
            // AutoChessApi gets the same host in production as under vptest.
            assertEquals("http://data.service.backend.example/", url(AutoChessApi::class.java))
            assertEquals("https://app.portal.example/", url(MatchApi::class.java))
            assertEquals("https://app.portal.example/", url(AuthApi::class.java))
        }
    }
}
