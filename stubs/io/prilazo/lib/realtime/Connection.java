// Stand-in for the realtime messaging SDK's connection (AAR-only): only its state; nothing connects.
package io.prilazo.lib.realtime;

public class Connection {
    public ConnectionState state = ConnectionState.initialized;
}
