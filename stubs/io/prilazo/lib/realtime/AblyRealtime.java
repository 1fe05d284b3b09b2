// Stand-in for the realtime messaging SDK's client (AAR-only): it holds a connection that never opens.
package io.prilazo.lib.realtime;

public class AblyRealtime {
    public final Connection connection = new Connection();
}
