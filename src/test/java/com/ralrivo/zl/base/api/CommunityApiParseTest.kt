/*
 * Checks that a backend answer survives parsing through CommunityApi. Before each test a JDK
 * HttpServer on a free loopback port answers every path with one fixed JSON body and records the
 * path it was asked for. The test builds Retrofit with the listed converters, makes one blocking
 * call, then checks the path and the parsed fields.
 */
package com.ralrivo.zl.base.api

import android.app.Application
import com.google.gson.GsonBuilder
import com.ralrivo.zl.AppTestRunner
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.InetSocketAddress

/**
 * A backend answer read through the app's CommunityApi, with the converters and Gson settings
 * ServiceFactory.createService uses (ServiceFactory itself is not in the build yet), from a local
 * HTTP server on 127.0.0.1.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CommunityApiParseTest {
    private lateinit var server: HttpServer
    /**
     * Written by the handler on the server's thread and read after the blocking call has returned.
     */
    private var requestedPath = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; the test reads it back from server.address to
        // build the base url.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The context "/" matches every request path, so whatever path the API uses is answered
        // and recorded.
        server.createContext("/") { exchange ->
            requestedPath = exchange.requestURI.path
            val body = ("{\"data\":{\"name\":\"Clash Royale\",\"is_follow\":true,\"followed_count\":\"1200\"," +
                "\"posts_count\":\"35\",\"has_weekly\":true,\"avatars\":[\"a.png\",\"b.png\"]," +
                "\"top\":[{\"posts_id\":\"9\",\"posts_title\":\"Rules\"}]," +
                "\"topics\":[{\"id\":\"3\",\"name\":\"Decks\"},{\"id\":\"4\",\"name\":\"Clans\"}]}}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the body, not its character count, so the client
            // reads exactly this body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun regionHeaderIsReadIntoTheBean() {
        // Scalars comes first: Retrofit asks converters in the order they were added, and Scalars
        // handles only strings and primitives, so the bean falls through to Gson.
        val gson = GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd hh:mm:ss").create()
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CommunityApi::class.java)

        // blockingFirst waits for the first emitted Response; the region id goes into the path.
        val top = api.getCommunityGameDetailTop("5").blockingFirst().body()!!.data!!

        assertEquals("/community-posts/region/5", requestedPath)
        assertEquals("Clash Royale", top.name)
        assertTrue(top.isIs_follow)
        // Numbers quoted in the JSON stay strings in the bean.
        assertEquals("1200", top.followed_count)
        assertEquals(true, top.has_weekly)
        assertEquals(listOf("a.png", "b.png"), top.avatars)
        assertEquals("9", top.top[0].posts_id)
        assertEquals(listOf("Decks", "Clans"), top.topics.map { it.name })
    }
}
