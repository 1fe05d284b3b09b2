// Stand-in for the realtime messaging SDK's connection (AAR-only): its state and the listeners told of
// changes; nothing connects, so the state only changes when set through setState.
package io.prilazo.lib.realtime;

import java.util.ArrayList;
import java.util.List;

public class Connection {
    public ConnectionState state = ConnectionState.initialized;
    public final List<ConnectionStateListener> listeners = new ArrayList<>();

    public void on(ConnectionStateListener listener) {
        listeners.add(listener);
    }

    public void off(ConnectionStateListener listener) {
        listeners.remove(listener);
    }

    public void setState(ConnectionState newState) {
        ConnectionState previous = state;
        state = newState;
        for (ConnectionStateListener listener : new ArrayList<>(listeners)) {
            listener.onConnectionStateChanged(new ConnectionStateListener.ConnectionStateChange(previous, newState));
        }
    }
}
