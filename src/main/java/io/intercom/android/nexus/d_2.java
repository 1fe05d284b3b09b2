package io.intercom.android.nexus;

import payload.EventPayload;

/**
 * One realtime (nexus) event: its type (a; 1 = NewComment up to 23 = UNKNOWN in the order the
 * listener logs them, 0 = none) and its payload (b).
 */
public final class d_2 {
    public final int a;
    public final EventPayload b;

    public d_2(int a, EventPayload b) {
        this.a = a;
        this.b = b;
    }
}
