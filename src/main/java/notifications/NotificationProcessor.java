package notifications;

import android.content.Context;

import lifecycle.ObserverHost;

/** Handles the messenger's push notifications; screens opened from them observe its lifecycle. */
public final class NotificationProcessor extends ObserverHost {
    public NotificationProcessor(Context context) {
        super(context);
    }
}
