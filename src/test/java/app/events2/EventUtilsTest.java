package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.icu.text.MeasureFormat;

import app.billing3.TimeSpan;


import java.io.File;
import java.util.Locale;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventUtilsTest {

    @Test
    public void singleUnitDropsTheLeadingOne() {
        String one = EventUtils.INSTANCE.formatMeasureWithoutOne(new TimeSpan(1, "MONTH", "P1M"), Locale.US, MeasureFormat.FormatWidth.WIDE);
        assertEquals("month", one);
        String three = EventUtils.INSTANCE.formatMeasureWithoutOne(new TimeSpan(3, "WEEK", "P3W"), Locale.US, MeasureFormat.FormatWidth.WIDE);
        assertEquals("3 weeks", three);
    }

    @Test
    public void persistedEventsAreHandedOutOnce() {
        Context context = RuntimeEnvironment.getApplication();
        CallbackRegistry events = new CallbackRegistry();
        events.addCallbacks(new appevents.AppIdKey("token", "app"), java.util.Collections.singletonList("event"));
        EventUtils.INSTANCE.savePersistedEvents(events);
        File file = context.getFileStreamPath("AppEventsLogger.persistedevents");
        assertTrue(file.exists());
        CallbackRegistry loaded = EventUtils.INSTANCE.loadPersistedEvents();
        assertNotSame(events, loaded);
        // Read back through CallbackRegistryProxy: the key's list of events comes with it.
        assertEquals(1, loaded.callbacks.size());
        // The load deletes the file, so a second load starts empty.
        assertFalse(file.exists());
    }
}
