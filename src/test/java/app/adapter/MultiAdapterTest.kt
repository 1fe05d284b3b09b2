package app.adapter

import http.HttpResponse
import http.ResponseFuture
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class MultiAdapterTest {
    @Test
    fun noNetworkIsLabelledNone() {
        assertEquals(listOf("none"), MultiAdapter.getNetworkTypes(null))
    }

    @Test
    fun anUnsuccessfulResponseFailsTheFuture() {
        fun response(code: Int) = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("m").build()
        val call = object : http.HttpCall {
            override fun enqueue(callback: http.ResponseCallback) {}
        }
        val ok = ResponseFuture<Any?>()
        MultiAdapter(ok, 0).onResponse(call, HttpResponse(response(200), "body"))
        assertEquals("body", ok.get())
        val failed = ResponseFuture<Any?>()
        MultiAdapter(failed, 0).onResponse(call, HttpResponse(response(500), null))
        try {
            failed.get()
            throw AssertionError("completed")
        } catch (expected: ExecutionException) {
        }
    }
}
