/*
 * Listeners sit in a copy-on-write list, and dispatch calls them in list order with the changed
 * key.
 */
package cache;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import keys.CacheKey;

/** Listeners told which cache entry changed. */
public class ListenerRegistry {
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final CopyOnWriteArrayList<Consumer<CacheKey>> all = new CopyOnWriteArrayList<>();

        public void dispatch(CacheKey key) {
            // Iteration walks a snapshot, so listeners added or removed during dispatch do not
            // affect it.
            for (Consumer<CacheKey> listener : all) {
                listener.accept(key);
            }
        }
    }
}
