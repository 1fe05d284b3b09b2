/*
 * Caches offers per string id in three maps filled by populate: offers and lookup are concurrent
 * maps, and flows keeps an observable state per id seeded with the lookup offer. getOffer prefers
 * the current state value and falls back to lookup.
 */
package app.offers;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import app.catalog.Offer;
import app.collections.StateMap;
import app.config.TextAppender;
import app.state.MutableValue;
import app.state.ObservableValue;
import app.state.StateFactory;

import org.jetbrains.annotations.NotNull;

public final class OfferCache {
    public final StateMap flows;

    public final ConcurrentHashMap lookup;
    public final ConcurrentHashMap offers;

    public OfferCache(@NotNull Map<String, TextAppender> initial) {
        this.offers = new ConcurrentHashMap();
        this.lookup = new ConcurrentHashMap();
        this.flows = new StateMap();
        // The three maps must exist before this call, since populate writes to all of them.
        this.populate(initial);
    }

    public final Offer getOffer(String id) {
        ObservableValue state = (MutableValue) this.flows.get(id);
        if (state != null) {
            Offer offer = (Offer) state.getValue();
            if (offer != null) {
                return offer;
            }
        }

        // Reached when the id has no state or its value is null; an id that was never populated
        // gives null.
        return (Offer) this.lookup.get(id);
    }

    public final synchronized void populate(@NotNull Map<String, TextAppender> result) {
        Iterator iterator = result.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            String key = (String) entry.getKey();
            TextAppender value = (TextAppender) entry.getValue();
            // Keys already in lookup are skipped, so the first value given for an id stays.
            // ConcurrentHashMap rejects null, so a null offer or lookupOffer throws.
            if (!this.lookup.containsKey(key)) {
                this.offers.put(key, value.offer);
                this.lookup.put(key, value.lookupOffer);
                this.flows.put(key, StateFactory.mutableOf(value.lookupOffer));
            }
        }
    }
}
