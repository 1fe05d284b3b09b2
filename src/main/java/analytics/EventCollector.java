package analytics;

import java.util.ArrayList;
import java.util.List;

/** Collects the player's analytics events: each gets the next id (nextId) and is kept with its type (postEvent). */
public final class EventCollector {
    /** One posted event: its id, type and payload. */
    public static final class Posted {
        public final long id;
        public final int type;
        public final IndexedEvent event;

        Posted(long id, int type, IndexedEvent event) {
            this.id = id;
            this.type = type;
            this.event = event;
        }
    }

    public final List<Posted> events = new ArrayList<>();
    private long lastId;

    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized void postEvent(long id, int type, IndexedEvent event) {
        events.add(new Posted(id, type, event));
    }
}
