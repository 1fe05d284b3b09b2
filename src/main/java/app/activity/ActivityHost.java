package app.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A context that opened notifications are routed from (the notification processor is one): screens that show a
 * route (IntercomRouter) observe their lifecycle for it.
 */
public interface ActivityHost {
    /** Told of each lifecycle move of a screen that follows router for host; nothing is described to act on it. */
    static void dispatchLifecycle(IntercomRouter router, ActivityHost host, LifecycleOwner owner, Lifecycle.Event event) {
    }
}
