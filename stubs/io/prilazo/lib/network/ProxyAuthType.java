// Stand-in for the realtime SDK's proxy authentication kinds (outside code, AAR-only).
package io.prilazo.lib.network;

public enum ProxyAuthType {
    BASIC,
    DIGEST
}
