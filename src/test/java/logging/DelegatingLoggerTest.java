package logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.holder.Bucket;

import java.util.concurrent.LinkedBlockingQueue;

import logging.fallback.DelegatingLogger;
import logging.fallback.NopLogger;

import org.junit.Test;

/** A logger whose delegate comes later: until then its calls are recorded in its queue, or dropped when disabled. */
public class DelegatingLoggerTest {
    @Test
    public void callsBeforeTheDelegateAreRecordedAsEventsNamingTheLogger() {
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        DelegatingLogger logger = new DelegatingLogger("app", queue, false);
        logger.logValue(42, "answer {}");
        logger.warn("slow {} {}", "a", 2);
        assertEquals(2, queue.size());
        Bucket first = (Bucket) queue.poll();
        assertSame(logger, first.schema);
        assertArrayEquals(new Object[] {42}, first.values);
        assertArrayEquals(new Object[] {"a", 2}, ((Bucket) queue.poll()).values);
        assertEquals("app", ((logapi.Logger) logger.resolveDelegate()).getName());

        assertSame(NopLogger.INSTANCE, new DelegatingLogger("off", queue, true).resolveDelegate());
    }
}
