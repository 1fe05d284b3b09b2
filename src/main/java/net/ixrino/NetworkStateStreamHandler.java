package net.ixrino;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import app.adapter.MultiAdapter;

import java.util.ArrayList;

import app.dispatch6.TaskRunner;

/**
 * StreamHandler implementation for network connectivity state changes.
 * <p>
 * Registers a NetworkCallbackImpl with the ConnectivityManager and forwards
 * the transport names of the active network to the event sink.
 */
public final class NetworkStateStreamHandler extends BroadcastReceiver
        implements StreamHandler {

    /** Handler for posting updates to the main thread */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Adapter to the connectivity service */
    public final MultiAdapter connectivity;

    /** Sink for delivering network state events */
    public EventSink eventSink;

    /** The currently registered network callback for receiving network updates */
    public NetworkCallbackImpl networkCallback;

    /**
     * Creates a new network state stream handler with the given connectivity adapter.
     *
     * @param connectivity the MultiAdapter for accessing the connectivity service
     */
    public NetworkStateStreamHandler(MultiAdapter connectivity) {
        // The handler is bound to the main looper at construction. connectivity.target must be a
        // ConnectivityManager, or every cast below throws.
        this.connectivity = connectivity;
    }

    /**
     * Called when listening to network events is cancelled.
     * <p>
     * Unregisters the network callback from the connectivity manager.
     *
     * @param arguments optional arguments (unused)
     */
    @Override
    public final void onCancel(Object arguments) {
        // Repeated calls do nothing once the field is cleared. Clearing it lets a later onListen
        // register again. eventSink is left set, so onReceive still emits while broadcasts arrive.
        NetworkCallbackImpl callback = networkCallback;
        if (callback != null) {
            ((ConnectivityManager) connectivity.target).unregisterNetworkCallback(callback);
            networkCallback = null;
        }
    }

    /**
     * Called when listening to network events starts.
     * <p>
     * Registers a default network callback and sends the initial network state.
     *
     * @param arguments optional arguments (unused)
     * @param events the sink for delivering events
     */
    @Override
    public final void onListen(Object arguments, EventSink events) {
        this.eventSink = (EventSink) events;
        // Type 0 routes callback events back through this handler's main-looper posting.
        networkCallback = new NetworkCallbackImpl(this, 0);
        MultiAdapter adapter = connectivity;
        ((ConnectivityManager) adapter.target).registerDefaultNetworkCallback(networkCallback);

        // Send initial network state
        ConnectivityManager connectivityManager = (ConnectivityManager) adapter.target;
        // The current state is sent once right away. getActiveNetwork returns null when there is
        // no active network, and capabilities are then null too.
        ArrayList transportNames = MultiAdapter.getNetworkTypes(
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        // Posted rather than called directly, so the sink is always invoked on the main thread.
        handler.post(new TaskRunner(21, this, transportNames));
    }

    /**
     * Handles network connectivity change broadcasts.
     * Sends updated network transport information to the event sink.
     *
     * @param context the context in which the receiver is running
     * @param intent the Intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        EventSink eventSink = this.eventSink;
        // Broadcasts before the first onListen are dropped. This path calls the sink directly,
        // without posting through the handler.
        if (eventSink != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) connectivity.target;
            ArrayList transportNames = MultiAdapter.getNetworkTypes(
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
            eventSink.success(transportNames);
        }
    }
}
