// Stand-in for the media library's default HTTP data source (AAR-only) under the name the code calls: what a request
// would be made with (user agent, connect and read timeouts in ms, cross-protocol redirects, request properties).
// No HTTP reading is part of this build: nothing opens it.
package l7;

public final class o_2 implements h_2 {
    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;
    public final app.integration.f_2 requestProperties;

    public o_2(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
            app.integration.f_2 requestProperties) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestProperties = requestProperties;
    }
}
