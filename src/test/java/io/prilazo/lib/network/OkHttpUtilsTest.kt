package io.prilazo.lib.network

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.InetSocketAddress

class OkHttpUtilsTest {
    @Test
    fun requestKeepsEveryHeaderValueAndItsBody() {
        val request = OkHttpUtils.toOkhttpRequest(
            HttpRequest(
                "https://rest.invalid/channels",
                "POST",
                linkedMapOf("X-Tag" to listOf("a", "b")),
                HttpBody("{}".toByteArray(), "application/json")
            )
        )
        assertEquals(listOf("a", "b"), request.headers("X-Tag"))
        assertEquals("application/json", request.body!!.contentType().toString())
        val sink = Buffer()
        request.body!!.writeTo(sink)
        assertEquals("{}", sink.readUtf8())
    }

    @Test
    fun basicProxyAuthAddsTheHeaderToTheRejectedRequest() {
        val builder = OkHttpClient.Builder()
        OkHttpUtils.injectProxySetting(ProxyConfig("127.0.0.1", 8888, "user", "pass", ProxyAuthType.BASIC), builder)
        val client = builder.build()
        assertEquals(InetSocketAddress("127.0.0.1", 8888), client.proxy!!.address())
        val rejected = Request.Builder().url("http://rest.invalid/").build()
        val response = Response.Builder().request(rejected).protocol(Protocol.HTTP_1_1).code(407).message("").build()
        val retried = client.proxyAuthenticator.authenticate(null, response)!!
        assertEquals("Basic dXNlcjpwYXNz", retried.header("Proxy-Authorization"))

        val digest = OkHttpClient.Builder()
        OkHttpUtils.injectProxySetting(ProxyConfig("127.0.0.1", 8888, "user", "pass", ProxyAuthType.DIGEST), digest)
        assertSame(Authenticator.NONE, digest.build().proxyAuthenticator)
    }
}
