// Stand-in for the realtime messaging SDK's connection states (AAR-only), named as the SDK names them.
package io.prilazo.lib.realtime;

public enum ConnectionState {
    initialized,
    connecting,
    connected,
    disconnected,
    suspended,
    closing,
    closed,
    failed
}
