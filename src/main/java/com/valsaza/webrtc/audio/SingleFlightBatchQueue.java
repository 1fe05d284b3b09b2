package com.valsaza.webrtc.audio;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;

/** Delivers queued items in bounded batches, with at most one drain posted at a time.
 *  Items are only delivered while the injected Poster runs every posted drain task. */
public final class SingleFlightBatchQueue<T> {

    /** Posts a drain task for later execution. */
    public interface Poster {
        void post(Runnable task);
    }

    /** Receives one queued value on the Poster's execution context. */
    public interface Consumer<T> {
        void accept(T value);
    }

    private final Object lock = new Object();
    private final Poster poster;
    private final Consumer<T> consumer;
    private final int maxItemsPerDrain;
    private final ArrayDeque<T> items = new ArrayDeque<>();
    private final Runnable drainRunnable = this::drainPending;
    /**
     * True from the first add until a drain finds nothing left; while true, no further drain task
     * is posted.
     */
    private boolean scheduled;

    public SingleFlightBatchQueue(Poster poster, Consumer<T> consumer, int maxItemsPerDrain) {
        if (maxItemsPerDrain <= 0) {
            throw new IllegalArgumentException("maxItemsPerDrain must be positive");
        }
        this.poster = poster;
        this.consumer = consumer;
        this.maxItemsPerDrain = maxItemsPerDrain;
    }

    public void add(T value) {
        boolean runScheduled;
        synchronized (lock) {
            items.addLast(value);
            // Only the caller that turns scheduled from false to true posts, and it posts outside
            // the lock so the Poster never runs under it.
            runScheduled = scheduled;
            scheduled = true;
        }
        if (!runScheduled) poster.post(drainRunnable);
    }

    public void addAll(Collection<T> values) {
        // Empty input posts nothing.
        if (values.isEmpty()) return;
        boolean runScheduled;
        synchronized (lock) {
            items.addAll(values);
            runScheduled = scheduled;
            scheduled = true;
        }
        if (!runScheduled) poster.post(drainRunnable);
    }

    /**
     * scheduled is left as is; an already posted drain finds nothing and clears it.
     */
    public void clear() {
        synchronized (lock) {
            items.clear();
        }
    }

    public int pendingCount() {
        synchronized (lock) {
            return items.size();
        }
    }

    private void drainPending() {
        // At most maxItemsPerDrain consumer calls run per posted task.
        ArrayList<T> batch = new ArrayList<>(maxItemsPerDrain);
        synchronized (lock) {
            while (batch.size() < maxItemsPerDrain && !items.isEmpty()) {
                batch.add(items.removeFirst());
            }
            if (batch.isEmpty()) scheduled = false;
        }
        if (batch.isEmpty()) return;

        try {
            // The scheduling flag stays true while the consumer runs. Any add() from that callback
            // appends only, so one Poster post started here covers every live publication.
            for (T value : batch) consumer.accept(value);
        } finally {
            // Runs even when the consumer throws: the rest of this batch is not delivered, but
            // queued items still get a new post, and otherwise scheduled is cleared.
            boolean continueDrain;
            synchronized (lock) {
                continueDrain = !items.isEmpty();
                if (!continueDrain) scheduled = false;
            }
            if (continueDrain) poster.post(drainRunnable);
        }
    }

}
