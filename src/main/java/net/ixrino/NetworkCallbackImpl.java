package net.ixrino;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.adapter.MultiAdapter;

import app.dispatch6.TaskRunner;

import app.store.flow.StepStack;

import java.util.ArrayList;

import logging.Logs;

import tasks.DelayedTask;

import tracking.NetworkMonitor;
import tracking.NetworkTags;

/**
 * Implementation of ConnectivityManager.NetworkCallback that forwards network
 * availability, capability changes and loss to its owner.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    /** Kind of owner: 0 = NetworkStateStreamHandler, 1 = StepStack, otherwise NetworkMonitor */
    public final int type;
    /** The owning object (NetworkStateStreamHandler, StepStack, or NetworkMonitor) */
    public final Object owner;

    /**
     * Creates a new network callback with the specified type and owner.
     *
     * @param owner the object to signal with network information
     * @param type the kind of owner (0 = stream handler, 1 = step stack, otherwise network monitor)
     */
    public NetworkCallbackImpl(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Called when a network becomes available.
     * <p>
     * Notifies the owner with transport names and network capability information.
     *
     * @param network the newly available network
     */
    @Override
    public void onAvailable(Network network) {
        // Only types 0 and 1 are handled here. Any other type, including a NetworkMonitor owner,
        // gets the base no-op.
        switch (type) {
            case 0:
                NetworkStateStreamHandler streamHandler = (NetworkStateStreamHandler) owner;
                // Capabilities are looked up for this network at call time. The lookup may return
                // null if the network is no longer known.
                ArrayList transportNames = MultiAdapter.getNetworkTypes(
                        ((ConnectivityManager) streamHandler.connectivity.target).getNetworkCapabilities(network));
                // Connectivity callbacks arrive off the main thread, so delivery is posted to the
                // owner's main-looper handler.
                streamHandler.handler.post(new TaskRunner(21, streamHandler, transportNames));
                break;
            case 1:
                // Passes true on available; onLost passes false for the same owner.
                StepStack.updateNetwork((StepStack) owner, network, true);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    /**
     * Called when the capabilities of the network change.
     * <p>
     * Reports the updated network capabilities to the owner.
     *
     * @param network the network whose capabilities changed
     * @param networkCapabilities the new network capabilities
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // Only types 0 and 2 are handled here, so a StepStack owner (type 1) never sees capability
        // changes.
        switch (type) {
            case 0:
                NetworkStateStreamHandler streamHandler = (NetworkStateStreamHandler) owner;
                streamHandler.connectivity.getClass();
                // Uses the capabilities passed in rather than a fresh lookup.
                ArrayList transportNames = MultiAdapter.getNetworkTypes(networkCapabilities);
                streamHandler.handler.post(new TaskRunner(21, streamHandler, transportNames));
                break;
            case 2:
                if (network == null || networkCapabilities == null) {
                    throw new NullPointerException();
                }
                Logs.instance().log(NetworkTags.tag, "Network capabilities changed: " + networkCapabilities);
                NetworkMonitor networkMonitor = (NetworkMonitor) owner;
                // The published state comes from the monitor's own state; the capabilities only
                // reach the log.
                networkMonitor.publish(NetworkTags.toState(networkMonitor.state));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    /**
     * Called when the network connection is lost.
     * <p>
     * For the stream handler the update is posted with a 500 ms delay.
     *
     * @param network the network that was lost
     */
    @Override
    public final void onLost(Network network) {
        // Here every type other than 0 and 1 is treated as a NetworkMonitor owner; the cast fails
        // for any other object.
        switch (type) {
            case 0:
                NetworkStateStreamHandler streamHandler = (NetworkStateStreamHandler) owner;
                // Loss does not read the network; the update task runs 500 ms later on the
                // main-looper handler.
                streamHandler.handler.postDelayed(new DelayedTask(streamHandler, 25), 500L);
                break;
            case 1:
                StepStack.updateNetwork((StepStack) owner, network, false);
                break;
            default:
                if (network == null) {
                    throw new NullPointerException();
                }
                Logs.instance().log(NetworkTags.tag, "Network connection lost");
                NetworkMonitor networkMonitor = (NetworkMonitor) owner;
                networkMonitor.publish(NetworkTags.toState(networkMonitor.state));
                break;
        }
    }
}
