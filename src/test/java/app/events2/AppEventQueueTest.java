package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import hashing.Md5ChecksumKt;
import identity.AppIdentity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class AppEventQueueTest {
    private static AppEvent event(String name, boolean implicit, boolean signed) throws Exception {
        JSONObject json = new JSONObject().put("_eventName", name);
        return new AppEvent(json, implicit, signed ? Md5ChecksumKt.md5Checksum(json.toString()) : null);
    }

    @Test
    public void flushSendsValidEventsAndKeepsThemInFlight() throws Exception {
        AppEventQueue queue = new AppEventQueue(new AppIdentity("ad-1", false), "anon-1");
        queue.addEvent(event("open", false, true));
        queue.addEvent(event("auto", true, false));
        queue.addEvent(new AppEvent(new JSONObject().put("_eventName", "forged"), false, "bad"));
        SessionStore store = new SessionStore();

        assertEquals(1, queue.flushEvents(store, RuntimeEnvironment.getApplication(), false, true));
        JSONArray sent = new JSONArray(store.getBundle().getString("custom_events"));
        assertEquals(1, sent.length());
        assertEquals("open", sent.getJSONObject(0).getString("_eventName"));
        JSONObject payload = store.getPayloadJson();
        assertEquals("CUSTOM_APP_EVENTS", payload.getString("event"));
        assertEquals("ad-1", payload.getString("advertiser_id"));
        assertFalse(payload.has("num_skipped_events"));
        assertEquals(3, queue.getInFlightEvents().size());

        // With users allowed, implicit events are sent too; events still in flight go again.
        assertEquals(2, queue.flushEvents(new SessionStore(), RuntimeEnvironment.getApplication(), true, true));
    }

    @Test
    public void finishFlushRequeuesOrDropsInFlightEvents() throws Exception {
        AppEventQueue queue = new AppEventQueue(new AppIdentity(null, true), null);
        queue.addEvent(event("a", false, false));
        queue.flushEvents(new SessionStore(), RuntimeEnvironment.getApplication(), true, true);
        queue.addEvent(event("b", false, false));
        queue.finishFlush(true);
        List<AppEvent> drained = queue.drainBuffered();
        assertEquals(2, drained.size());
        assertEquals("b", drained.get(0).getJsonObject().getString("_eventName"));
        assertEquals("a", drained.get(1).getJsonObject().getString("_eventName"));
        assertTrue(queue.getInFlightEvents().isEmpty());

        queue.addEvent(event("c", false, false));
        queue.flushEvents(new SessionStore(), RuntimeEnvironment.getApplication(), true, true);
        queue.finishFlush(false);
        assertTrue(queue.drainBuffered().isEmpty() && queue.getInFlightEvents().isEmpty());
    }

    @Test
    public void capOfAThousandCountsDroppedEventsAndReportsThem() throws Exception {
        AppEventQueue queue = new AppEventQueue(new AppIdentity("ad", false), "anon");
        for (int i = 0; i < 1002; i++) {
            queue.addEvent(event("e" + i, false, false));
        }
        assertEquals(1000, queue.getBufferedEvents().size());
        assertEquals(2, queue.getDroppedEventCount());
        SessionStore store = new SessionStore();
        assertEquals(1000, queue.flushEvents(store, RuntimeEnvironment.getApplication(), true, true));
        assertEquals(2, store.getPayloadJson().getInt("num_skipped_events"));
        queue.finishFlush(false);
        assertEquals(0, queue.getDroppedEventCount());
    }

    @Test
    public void aQueueThatFailedIsSkippedFromThenOn() throws Exception {
        AppEventQueue queue = new AppEventQueue(new AppIdentity("ad", false), "anon");
        errors.ErrorReporter.report(queue, new IllegalStateException("test"));
        queue.addEvent(event("x", false, false));
        assertTrue(queue.getBufferedEvents().isEmpty());
        assertNull(queue.drainBuffered());
        assertEquals(0, queue.flushEvents(new SessionStore(), RuntimeEnvironment.getApplication(), true, true));
    }
}
