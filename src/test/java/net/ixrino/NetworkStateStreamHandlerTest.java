/*
 * Checks the network event stream handler on a shadowed connectivity manager. Listening sends the
 * active network's transports, a capability change sends the new ones, a lost network sends the
 * state again 500 ms later, and cancelling drops the callback. Events reach the sink only when the
 * main looper runs.
 */
package net.ixrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.adapter.MultiAdapter;
import io.flutter.plugin.common.EventChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateStreamHandlerTest {

    private static NetworkCapabilities capabilities(int transport) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return caps;
    }

    /**
     * Records events in order; errors and end of stream become marker strings, so a stray one
     * shows up in the assertions.
     */
    private static EventChannel.EventSink sink(List<Object> events) {
        return new EventChannel.EventSink() {
            public void success(Object event) {
                events.add(event);
            }

            public void error(String code, String message, Object details) {
                events.add("error " + code);
            }

            public void endOfStream() {
                events.add("end");
            }
        };
    }

    @Test
    public void listenSendsTheActiveTransportsAndALossSendsTheStateHalfASecondLater() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = cm.getActiveNetwork();
        shadowOf(cm).setNetworkCapabilities(active, capabilities(NetworkCapabilities.TRANSPORT_WIFI));
        // The handler gets an adapter over the same connectivity manager whose shadow the test
        // edits.
        NetworkStateStreamHandler handler = new NetworkStateStreamHandler(new MultiAdapter(cm, 0));
        List<Object> events = new ArrayList<>();

        handler.onListen(null, sink(events));
        // Posted through app.dispatch6.TaskRunner kind 21: nothing arrives before the main looper runs.
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of("wifi")), events);

        // A capability change reaches the registered callback, which posts the new transports the same way.
        events.clear();
        shadowOf(cm).setNetworkCapabilities(active, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last event is checked: the one sent after the change to cellular.
        assertEquals(List.of("mobile"), events.get(events.size() - 1));

        events.clear();
        handler.networkCallback.onLost(active);
        // Idling 499 ms and then 1 ms pins the delay after a loss at 500 ms; the state then sent
        // is the cellular one the shadow still reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(List.of("mobile")), events);

        // Cancelling leaves the callback field null.
        handler.onCancel(null);
        assertNull(handler.networkCallback);
    }
}
