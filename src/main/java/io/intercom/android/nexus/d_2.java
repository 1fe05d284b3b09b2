package io.intercom.android.nexus;

import payload.EventPayload;

/**
 * One realtime (nexus) event: its type (a; 1 = NewComment up to 23 = UNKNOWN in the order the
 * listener logs them, 0 = none) and its payload (b).
 */
public final class d_2 {
    public final int a;
    public final EventPayload b;

    /** The event a builder describes: its type, and its data with its topics and user. */
    public d_2(app.nexus.NexusEventBuilder event) {
        this(event.type, event.toPayload());
    }

    public d_2(int a, EventPayload b) {
        this.a = a;
        this.b = b;
    }
}
