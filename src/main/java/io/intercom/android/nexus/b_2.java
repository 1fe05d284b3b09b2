package io.intercom.android.nexus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import okhttp3.OkHttpClient;

/**
 * The realtime (nexus) client: its sockets (a), the topics it is subscribed to (b), its log (c), the
 * HTTP client the sockets use (d), its listeners (e), the thread pool for sockets and pings (f),
 * the scheduled presence ping (g) and the ping interval in seconds (h). Subclasses decide when to
 * connect (e) and reconnect (f).
 */
public abstract class b_2 {
    public final List<Object> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
    public final NexusLogger c = new NexusLogger();
    public final OkHttpClient d;
    public final NexusListeners e = new NexusListeners();
    public ScheduledExecutorService f;
    public ScheduledFuture<?> g;
    public long h;

    protected b_2(OkHttpClient client) {
        this.d = client;
    }

    /** Connects to the endpoints of config. */
    public abstract void e(c_2 config);

    /** Connects again after the connection dropped. */
    public abstract void f();

    /** Sends an event to every open socket. */
    public void g(d_2 event) {
        synchronized (this) {
            for (Object socket : a) {
                ((i_2) socket).send(event);
            }
        }
    }
}
