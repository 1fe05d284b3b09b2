package tasks;

import android.net.ConnectivityManager;

import app.adapter.MultiAdapter;
import net.ixrino.NetworkStateStreamHandler;

/**
 * A job posted to run later, picked by kind. Kind 25: after a network loss, the stream handler's sink gets the
 * transport names of the network that is active by then (["none"] when there is none).
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            NetworkStateStreamHandler handler = (NetworkStateStreamHandler) owner;
            ConnectivityManager manager = (ConnectivityManager) handler.connectivity.target;
            handler.eventSink.success(MultiAdapter.getNetworkTypes(
                    manager.getNetworkCapabilities(manager.getActiveNetwork())));
        }
    }
}
