package io.intercom.android.nexus;

import java.util.Collections;
import java.util.List;

/**
 * Where and how the realtime (nexus) client connects: its endpoint URLs (a; none means no realtime),
 * the presence heartbeat in seconds (b) and the connection timeout in seconds (c).
 */
public final class c_2 {
    public final List<String> a;
    public final long b;
    public final int c;

    public c_2() {
        this(Collections.emptyList(), 0L, 0);
    }

    public c_2(List<String> a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
