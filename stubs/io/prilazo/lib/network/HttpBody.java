// Stand-in for the realtime SDK's HTTP request body (outside code, AAR-only): its bytes and media type.
package io.prilazo.lib.network;

public final class HttpBody {
    public final byte[] content;
    public final String contentType;

    public HttpBody(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }
}
