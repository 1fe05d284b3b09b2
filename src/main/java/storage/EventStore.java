package storage;

import app.events2.AppEventQueue;

import appevents.AppIdKey;

import identity.AppIdentity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** App event queues by app and token; callers lock the store while they add. */
public class EventStore {
    public final Map<AppIdKey, AppEventQueue> queues = new HashMap<>();

    /** The key's queue, made on first use; no advertiser id is known here, so tracking is limited. */
    public synchronized AppEventQueue getQueue(AppIdKey key) {
        AppEventQueue queue = queues.get(key);
        if (queue == null) {
            queue = new AppEventQueue(new AppIdentity(null, true), key.applicationId);
            queues.put(key, queue);
        }
        return queue;
    }

    /** The keys that have a queue, as a copy taken under the store's lock. */
    public synchronized Set<AppIdKey> keys() {
        return new HashSet<>(queues.keySet());
    }

    /** Events waiting in all queues. */
    public synchronized int eventCount() {
        int count = 0;
        for (AppEventQueue queue : queues.values()) {
            count += queue.getBufferedEvents().size();
        }
        return count;
    }
}
