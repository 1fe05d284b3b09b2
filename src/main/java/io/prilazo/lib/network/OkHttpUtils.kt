/*
 * Adapts proxy settings and the library's HttpRequest to OkHttp. injectProxySetting configures a
 * client builder before the client is built, and toOkhttpRequest converts each request on its own.
 */
package io.prilazo.lib.network

import java.net.InetSocketAddress
import java.net.Proxy
import java.nio.charset.StandardCharsets

import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

object OkHttpUtils {
    @JvmStatic
    fun injectProxySetting(config: ProxyConfig?, builder: OkHttpClient.Builder) {
        // Inject proxy setting if server config/proxy config is not null
        if (config != null) {
            val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(config.host, config.port))
            builder.proxy(proxy)
            // If username is supplied, inject proxy auth
            if (config.username != null && config.authType == ProxyAuthType.BASIC) {
                val username = config.username
                val password = config.password
                builder.proxyAuthenticator { route, response ->
                    buildProxyAuthRequest(username!!, password, route, response)
                }
            }
        }
    }

    private fun buildProxyAuthRequest(username: String, password: String, route: Route?, response: Response): Request {
        // Proxy-Authorization is added to a copy of the challenged request, which OkHttp then
        // retries.
        val credential = Credentials.basic(username, password, StandardCharsets.ISO_8859_1)
        return response.request.newBuilder().header("Proxy-Authorization", credential).build()
    }

    @JvmStatic
    fun toOkhttpRequest(request: HttpRequest): Request {
        return Request.Builder().apply {
            url(request.url)
            method(
                request.method,
                request.body?.run {
                    this.content.toRequestBody(this.contentType.toMediaTypeOrNull())
                }
            )
            // addHeader keeps every value of a repeated key instead of replacing the earlier ones.
            request.headers.forEach { (key, values) ->
                values.forEach { value ->
                    addHeader(key, value)
                }
            }
        }.build()
    }
}
