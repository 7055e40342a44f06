/*
 * Calls ApiResponse's onNext with Retrofit responses built in memory and its onError with
 * exceptions, so no network is used. Recorder captures whether onSuccess or onFail ran and with
 * what. The RxBus subscription collects ReLoginEvents. It is made when the test instance is built,
 * and JUnit 4 builds one instance per test method, so it is cleared before the test and disposed
 * after it.
 */
package com.ralrivo.zl.framwork.http.v2

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Response
import java.io.EOFException
import java.net.SocketTimeoutException

/** How ApiResponse turns a Retrofit response or an error into onSuccess / onFail. */
class ApiResponseTest {

    /**
     * succeeded and body change only in onSuccess, and failure only in onFail. A test can
     * therefore tell which path ran.
     */
    private class Recorder : ApiResponse<String>() {
        var succeeded = false
        var body: String? = null
        var failure: ApiException? = null

        override fun onSuccess(response: String?) {
            succeeded = true
            body = response
        }

        override fun onFail(throwable: ApiException) {
            failure = throwable
        }
    }

    private val relogins = ArrayList<ReLoginEvent>()
    private val subscription = RxBus.getDefault().toObservable(ReLoginEvent::class.java).subscribe { relogins.add(it) }

    @Before
    fun clear() = relogins.clear()

    @After
    fun stop() = subscription.dispose()

    /**
     * The error bodies are typed as JSON, which is what ApiResponse reads the server's code and
     * message from.
     */
    private fun errorBody(json: String) = json.toResponseBody("application/json".toMediaTypeOrNull())

    /**
     * This hands the response to onNext the way an observer would receive it from a Retrofit call.
     */
    private fun deliver(response: Response<String>) = Recorder().apply { onNext(response) }

    @Test
    fun successPassesTheBody() {
        val r = deliver(Response.success("ok"))
        assertTrue(r.succeeded)
        assertEquals("ok", r.body)
        assertNull(r.failure)
    }

    @Test
    fun tokenCodesPostReLoginAndFailWithTheServerCode() {
        // Each listed code in a 401 body posts exactly one ReLoginEvent carrying the server
        // message. The failure carries the body's code, not the HTTP status. The log is cleared on
        // each pass, so the size counts only that code.
        for (code in listOf(1000001, 1000003, 1000004, 1000007, 11100001)) {
            relogins.clear()
            val r = deliver(Response.error(401, errorBody("""{"code":$code,"message":"expired"}""")))
            assertFalse(r.succeeded)
            assertEquals(code, r.failure!!.code)
            assertEquals("expired", r.failure!!.msg)
            assertEquals(1, relogins.size)
            assertEquals("expired", relogins[0].msg)
        }
    }

    @Test
    fun otherServerCodesFailWithoutReLogin() {
        // Status 400 is parsed, but 1000002 is not in the re-login list, so only the failure is
        // reported.
        val r = deliver(Response.error(400, errorBody("""{"code":1000002,"message":"bad"}""")))
        assertEquals(1000002, r.failure!!.code)
        assertEquals("bad", r.failure!!.msg)
        assertTrue(relogins.isEmpty())
        // 500 is still parsed, 502 is not
        assertEquals(1000002, deliver(Response.error(500, errorBody("""{"code":1000002,"message":"x"}"""))).failure!!.code)
        // A 502 body is not read. The failure code is the HTTP status, and even a re-login code
        // inside the body posts no event.
        val bad = deliver(Response.error(502, errorBody("""{"code":1000001,"message":"x"}""")))
        assertEquals(502, bad.failure!!.code)
        assertTrue(relogins.isEmpty())
    }

    @Test
    fun clientErrorWithoutBodyFailsWithTheHttpCode() {
        // With an empty body, the failure falls back to the HTTP status. The message is the one
        // Retrofit's Response.error gives its raw response.
        val r = deliver(Response.error(404, errorBody("")))
        assertFalse(r.succeeded)
        assertEquals(404, r.failure!!.code)
        assertEquals("Response.error()", r.failure!!.msg)
        // A body that is not JSON falls back to the HTTP status in the same way.
        val notJson = deliver(Response.error(403, errorBody("<html>")))
        assertEquals(403, notJson.failure!!.code)
        assertTrue(relogins.isEmpty())
    }

    @Test
    fun endOfFileIsSuccessWithoutData() {
        // EOFException is treated as success with a null body, not as a failure.
        val r = Recorder().apply { onError(EOFException()) }
        assertTrue(r.succeeded)
        assertNull(r.body)
        assertNull(r.failure)
    }

    @Test
    fun otherErrorsFailWithTheirKind() {
        // A timeout becomes the TIMEOUT_ERROR code.
        val r = Recorder().apply { onError(SocketTimeoutException()) }
        assertFalse(r.succeeded)
        assertEquals(ApiException.ERROR.TIMEOUT_ERROR, r.failure!!.code)
    }
}
