package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Registered for connectivity broadcasts on behalf of listener (a NetworkTypeObserver). */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final Object listener;
    public final boolean sticky;
    public final int kind;

    public ConnectivityReceiver(Object listener, boolean sticky, int kind) {
        this.listener = listener;
        this.sticky = sticky;
        this.kind = kind;
    }

    /** The network type is read by app.audio.DispatchRunnable kind 21 with this receiver. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
