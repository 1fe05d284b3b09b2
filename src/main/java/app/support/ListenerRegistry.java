/*
 * Builds a raw HashMap registry that is either empty or seeded from a set of SessionHolder
 * objects, taking each holder's wrapped supplier.
 */
package app.support;

import java.util.HashMap;
import java.util.Set;

public final class ListenerRegistry {
    public final HashMap registry;

    public ListenerRegistry(Set initialRegistrants) {
        registry = new HashMap<>();
        // Every registrant is stored under the same SessionKey key.
        for (SessionHolder holder : (Set<SessionHolder>) initialRegistrants) {
            // Each put replaces the previous value, so the map ends with at most one entry: the
            // supplier of the last holder the set iterates.
            registry.put(SessionKey.class, holder.wrapped);
        }
    }

    public ListenerRegistry() {
        registry = new HashMap<>();
    }
}
