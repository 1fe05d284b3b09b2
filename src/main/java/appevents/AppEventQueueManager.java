package appevents;

import android.util.Log;

import app.actions.EventWriter;
import app.events2.AppEvent;
import app.events2.AppEventQueue;
import app.events2.FlushTrigger;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import storage.EventStore;

/**
 * Stored app events and when they are flushed: at once past 100 events, else by a timer. There is
 * no analytics back end here, so a flush takes the waiting events out and drops them.
 */
public final class AppEventQueueManager {
    public static final EventStore eventStore = new EventStore();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture<?> scheduledFlush;
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        if (EventWriter.flushBehavior() != FlushMode.EXPLICIT_ONLY) {
            flush(FlushTrigger.TIMER);
        }
    };

    public static void flush(FlushTrigger trigger) {
        int dropped = 0;
        synchronized (eventStore) {
            for (AppEventQueue queue : eventStore.queues.values()) {
                List<AppEvent> events = queue.drainBuffered();
                if (events != null) {
                    dropped += events.size();
                }
            }
        }
        Log.d(EventLogger.logTag, "Flush (" + trigger + "): " + dropped + " events, no back end to send them to");
    }
}
