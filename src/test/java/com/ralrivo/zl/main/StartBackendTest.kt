/*
 * Drives the app's network calls against the BackendStandIn server and checks both what the app
 * decodes and what the server recorded. setUp gives the app its Application and starts a fresh
 * server as the JVM proxy. Each test builds a request Observable, either through a Model or
 * through service plus asModel, and passes it to await. await subscribes an ApiResponse and idles
 * the main looper until onSuccess or onFail fills an Outcome. Assertions then read that Outcome
 * and the server's requests, writes or misses, and tearDown stops the server.
 */
package com.ralrivo.zl.main

import android.app.Application
import android.os.Looper
import com.google.gson.JsonParser
import com.ralrivo.zl.backend.BackendStandIn
import com.ralrivo.zl.base.api.CommonApi
import com.ralrivo.zl.base.api.MatchApi
import com.ralrivo.zl.base.api.MineApi
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.repository.HomeModel
import com.ralrivo.zl.main.repository.MainModel
import com.ralrivo.zl.user.repository.UserModel
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The app's start and home-tab requests answered by the backend stand-in
 * (stubs/backend-data), reached as a run reaches it: the JVM's http proxy setting, with the app on
 * its own default "debug" base_url setting. Requests go through the app's Models (MainModel,
 * UserModel, HomeModel), or, where the Model doesn't compile yet (CommonModel, MineModel), the same
 * way: ServiceFactory's v2 service (OkHttpProvider's signing client), RxSchedulers, ApiResponse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartBackendTest {

    /**
     * A new server per test, so each test's requests, writes() and misses() hold only that test's
     * traffic.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Assigned before the server starts and before any request is built, so app code that
        // reads Utils.app during a test finds the Robolectric application.
        Utils.app = RuntimeEnvironment.getApplication()
        // useAsHttpProxy returns the server itself; requests keep their configured host, which is
        // why the tests can assert app.dev.backend.example on what arrived.
        backend = BackendStandIn.start().useAsHttpProxy()
    }

    /**
     * Stops the server after every test, including a failed one, so the next test's start and
     * recordings begin empty.
     */
    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Each call builds the v2 Retrofit service for the given API interface, the same service the
     * Models use.
     */
    private fun <S> service(api: Class<S>): S = ServiceFactory.getInstance().getV2Service(api)

    /** What a Model adds to a service call. */
    private fun <T> asModel(call: Observable<Response<T>>) = call.compose(RxSchedulers.applySchedulers<Response<T>>())

    /**
     * Saves the token the authorised calls expect; commit() writes it at once, before the test
     * builds its request, and each test still passes "token-1" itself.
     */
    private fun logIn() {
        SPFactory.fixSp.edit().putString("user_access_token", "token-1").commit()
    }

    @Test
    fun versionCheckIsTheDataFileAnswer() {
        // MainVM.checkVersion
        val result = await(MainModel.checkVersion("5.1.21", "official"))

        val version = result.body!!.data!!
        assertEquals(false, version.has_new_version)
        assertEquals("3.0.13", version.update_info!!.latest_version)
        assertEquals(1, version.update_info!!.update_type)
        // single() fails if the version check went out zero times or more than once.
        val sent = backend.requests("GET", "/common-service/app/versionUpdate").single()
        // MatchApi's host under the default "debug" setting, reached through the proxy setting
        assertEquals("app.dev.backend.example", sent.host)
        assertEquals("5.1.21", sent.param("current_version"))
        assertEquals("official", sent.param("channel"))
    }

    @Test
    fun splashAdListComesFromTheDataFile() {
        // CommonModel.getAdList without a token, as MainActivity asks for the next splash ad
        val result = await(asModel(service(CommonApi::class.java).getAdList("init", 0L, "0")))

        val ad = result.body!!.data!!.ads.single()
        assertEquals("ad-splash-1", ad.id)
        assertEquals("http://storage-test.example/images/ad-splash.png", ad.image)
        assertEquals("match", ad.link.type)
        assertEquals("3001", ad.link.params.competition_id)
        val sent = backend.requests("GET", "/activity-center-web/ad/list").single()
        // CommonApi's host under the default "debug" setting, reached through the proxy setting
        assertEquals("app.dev.backend.example", sent.host)
        assertEquals("init", sent.param("module"))
        // signed by OkHttpProvider's v2 client
        assertEquals("Android", sent.headers["device-type"])
        assertNotNull(sent.headers["accept-apisign"])
    }

    @Test
    fun messageRemindsAddUpTheCategoriesOfTheDataFile() {
        logIn()
        // MainVM.getMessageReminds adds up the unread counts
        val result = await(UserModel.getUserCategories("token-1", 20, 0))

        val body = result.body!!
        val categories = body.data!!.categories
        assertEquals(listOf("系统通知", "评论与回复", "赞"), categories.map { it.name })
        // The three categories' unread_num values must total 3; this is the sum MainVM shows as
        // the message badge.
        assertEquals(3, categories.sumOf { it.unread_num })
        assertEquals(3, body.paging!!.total)
        val sent = backend.requests("GET", "/common-service/message-service/userCategories/new").single()
        assertEquals("Bearer token-1", sent.headers["authorization"])
        assertEquals("20", sent.param("limit"))
    }

    @Test
    fun expiredLoginAnswerFailsAndAsksForLoginAgain() {
        logIn()
        // This answer replaces the data-file answer for this path in this test only, turning the
        // call into a 401 with a code and message.
        backend.answer("GET /common-service/message-service/reminds", 401, """{"code":1000001,"message":"登录已失效"}""")
        val relogins = ArrayList<ReLoginEvent>()
        // Subscribed before the request, so the ReLoginEvent posted while the 401 is handled is
        // caught; relogins.single() then proves it was posted exactly once.
        val subscription = RxBus.getDefault().toObservable(ReLoginEvent::class.java).subscribe { relogins.add(it) }
        try {
            val result = await(MainModel.getMessageReminds("token-1"))

            // A failed call leaves body null and carries the server's code and message in failure.
            assertNull(result.body)
            assertEquals(1000001, result.failure?.code)
            assertEquals("登录已失效", result.failure?.msg)
            assertEquals("登录已失效", relogins.single().msg)
        } finally {
            // Disposed in finally, so a failing assertion can't leave this subscriber on the
            // shared RxBus for later tests.
            subscription.dispose()
        }
    }

    @Test
    fun dailySignIsSentAndItsAnswerRead() {
        logIn()
        // MineModel.getSignStatus / doSign
        val status = await(asModel(service(MineApi::class.java).getSignStatus("Bearer token-1")))
        assertEquals(false, status.body!!.data!!.isSigned)

        // MainActivity signs when the status says not signed yet
        val signed = await(asModel(service(MineApi::class.java).doSign("Bearer token-1")))

        val sign = signed.body!!.data!!
        assertEquals(true, sign.isSigned)
        assertEquals(4, sign.continue_sign_day)
        // The status GET is not a write, so the only write recorded is the sign POST.
        val write = backend.writes().single()
        assertEquals("POST", write.method)
        assertEquals("/activity-center-web/sign", write.path)
        assertEquals("Bearer token-1", write.headers["authorization"])
    }

    @Test
    fun adClickIsKeptAsTheAppSentIt() {
        // CommonVM.clickAd's body, as the splash screen sends it when the ad is tapped
        val map = linkedMapOf<String, Any>("id" to "ad-splash-1", "region_id" to "0", "module" to "init")

        val result = await(asModel(service(CommonApi::class.java).clickAd(map)))

        assertNull(result.failure)
        val write = backend.writes().single()
        assertEquals("/activity-center-web/ad/click", write.path)
        val body = JsonParser.parseString(write.body).asJsonObject
        assertEquals("ad-splash-1", body["id"].asString)
        assertEquals("0", body["region_id"].asString)
        assertEquals("init", body["module"].asString)
    }

    @Test
    fun homeNavigationLayoutAndToolsRowComeFromTheDataFile() {
        // HomeMainFragment's game tabs (MainVM.getNavigation with its navigationPos 2, not logged in)
        val navigation = await(MainModel.getNavigation("", 2, "")).body!!.data!!
        assertEquals(listOf("皇室战争", "荒野乱斗"), navigation.favorites.map { it.name })
        assertEquals("11", navigation.favorites[0].id)
        assertEquals("6", navigation.favorites[0].game_id)

        // HomeMainItemVM.doLayoutData for the first game tab, then its tools row
        val layout = await(HomeModel.getMatchHomeLayoutList(navigation.favorites[0].id))

        val components = layout.body!!.data!!.components
        // The components must come back in this order, since the home page lays its rows out in
        // component order.
        assertEquals(listOf(10, 20, 25, 40, 130, 120, 160, 101, 102, 150, 140, 50), components.map { it.component_type })
        val banner = components.first { it.component_type == 10 }.items[0]
        assertTrue(banner.data_url.endsWith("/competition-mobile/competition/banner?position=home"))
        val naviId = components.first { it.component_type == 20 }.items[0].community_navi_id

        val tools = await(HomeModel.getRecommendTools(naviId))

        assertEquals(listOf("热门卡组", "积分商城"), tools.body!!.data!!.tabs.map { it.title })
        // The tools request is the last one sent, so its path shows the navi id (21) that the
        // layout handed on.
        assertEquals("/common-service/community/21/tab/recommend", backend.requests().last().path)
    }

    @Test
    fun homeRowsComeFromTheDataFile() {
        // The rows HomeMainItemVM.getComponetList loads for the layout, as MatchModel asks for them
        val match = service(MatchApi::class.java)
        val layout = await(HomeModel.getMatchHomeLayoutList("11")).body!!.data!!.components
        val bannerUrl = layout.first { it.component_type == 10 }.items[0].data_url
        val cards = layout.first { it.component_type == 40 }.items

        val banners = await(asModel(match.getBanner(bannerUrl))).body!!.data!!.banners
        assertEquals("http://storage-test.example/images/banner-1.png", banners[0].image)
        // Uses the second card component's id, with game "6" matching the first favourite's
        // game_id.
        val card = await(asModel(match.getUserMatchData("11", cards[1].component_id, "6"))).body!!.data!!
        assertEquals("参加比赛，赢取奖励", card.guide_text.text)
        assertEquals(listOf("1280"), card.desc_texts[0].text_params)
        val page = mapOf<String, Any>("limit" to 20, "offset" to 0)
        val hot = await(asModel(match.getHotList(page))).body!!
        assertEquals(2, hot.paging!!.total)
        assertEquals(512, hot.data!![0].league_info.capacity)
        assertEquals("4001", hot.data!![1].competition_id)
        assertEquals("赞助品牌", await(asModel(match.getPinpaiList(page))).body!!.data!!.list[0].brand_name)
        assertEquals("皇室战争周末联赛", await(asModel(match.getDailyMatchList())).body!!.data!![0].data.competition_name)
        assertEquals("50 积分", await(asModel(match.getWinningPersion())).body!!.data!![0].prize_name)
        assertEquals(listOf("公开赛", "精英赛"), await(asModel(match.getMatchLevels("6"))).body!!.data!!.map { it.name })
        // No request went without a matching answer, so every row above was served from the data
        // file.
        assertTrue(backend.misses().isEmpty())
    }

    /**
     * await fills exactly one side: body on success, which may itself be null, or failure on
     * error.
     */
    private class Outcome<T>(val body: T?, val failure: ApiException?)

    /** Subscribes the app's ApiResponse, as the view models do, and runs the main looper until it has an answer. */
    private fun <T> await(request: Observable<Response<T>>): Outcome<T> {
        var outcome: Outcome<T>? = null
        request.subscribeWith(object : ApiResponse<T>() {
            override fun onSuccess(response: T?) {
                outcome = Outcome(response, null)
            }

            override fun onFail(throwable: ApiException) {
                outcome = Outcome(null, throwable)
            }
        })
        /**
         * Gives up after ten seconds; each pass runs whatever is queued on the main looper, where
         * the result callbacks can be delivered, then sleeps 5 ms so the network thread can work.
         */
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        /**
         * A request that never answered fails here with this message, not with a null error later.
         */
        assertNotNull("no answer within 10 s", outcome)
        return outcome!!
    }
}
