/*
 * Passes each realtime client notice (an event, a connect, a failed connect or a shutdown) to
 * every listener in b, in list order. Each loop walks a snapshot of the copy-on-write list, so
 * listeners can be added or removed meanwhile.
 */
package io.intercom.android.nexus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners (b) the realtime (nexus) client tells of events, connects and shutdowns. */
public final class NexusListeners {
    public final List<f_2> b = new CopyOnWriteArrayList<>();

    public void event(d_2 event) {
        for (f_2 listener : b) {
            // A listener's JSONException is only logged, so the remaining listeners still get the
            // event.
            try {
                listener.b(event);
            } catch (org.json.JSONException e) {
                android.util.Log.e("nexus", "listener failed on event: " + e.getMessage());
            }
        }
    }

    public void connected() {
        for (f_2 listener : b) {
            listener.d();
        }
    }

    public void connectFailed() {
        for (f_2 listener : b) {
            listener.c();
        }
    }

    public void shutdown() {
        for (f_2 listener : b) {
            listener.a();
        }
    }
}
