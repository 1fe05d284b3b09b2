// Stand-in for the realtime messaging SDK's connection state listener (AAR-only).
package io.prilazo.lib.realtime;

public interface ConnectionStateListener {
    void onConnectionStateChanged(ConnectionStateChange stateChange);

    final class ConnectionStateChange {
        public final ConnectionState previous;
        public final ConnectionState current;

        public ConnectionStateChange(ConnectionState previous, ConnectionState current) {
            this.previous = previous;
            this.current = current;
        }
    }
}
