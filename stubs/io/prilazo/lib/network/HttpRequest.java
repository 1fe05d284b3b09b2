// Stand-in for the realtime SDK's HTTP request (outside code, AAR-only): what OkHttpUtils.toOkhttpRequest reads.
package io.prilazo.lib.network;

import java.util.List;
import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final String method;
    /** Each header name with all its values, in order. */
    public final Map<String, List<String>> headers;
    /** Null for a request without a body. */
    public final HttpBody body;

    public HttpRequest(String url, String method, Map<String, List<String>> headers, HttpBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
