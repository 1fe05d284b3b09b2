package io.intercom.android.nexus;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the realtime (nexus) client's threads: daemon threads named "IntercomNexus-N". */
public final class a_2 implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "IntercomNexus-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
