package cache;

import java.util.LinkedHashSet;

import keys.CacheKey;

/** Keys waiting to be handled, each at most once however often it is queued. */
public class SingleMessageQueue {
    public final LinkedHashSet<CacheKey> pending = new LinkedHashSet<>();

    public synchronized void enqueue(CacheKey key) {
        pending.add(key);
    }
}
