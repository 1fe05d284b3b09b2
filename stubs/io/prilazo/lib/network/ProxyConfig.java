// Stand-in for the realtime SDK's proxy settings (outside code, AAR-only): what OkHttpUtils.injectProxySetting reads.
package io.prilazo.lib.network;

public final class ProxyConfig {
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final ProxyAuthType authType;

    public ProxyConfig(String host, int port, String username, String password, ProxyAuthType authType) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.authType = authType;
    }
}
