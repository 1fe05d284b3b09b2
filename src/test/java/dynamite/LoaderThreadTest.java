package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import loading.LoaderState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderThreadTest {

    @Test
    public void queuedEntriesFireInDeadlineOrder() throws Exception {
        List<String> fired = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(2);
        new LoaderState(() -> { fired.add("late"); done.countDown(); }).schedule(TimeUnit.MILLISECONDS.toNanos(80));
        new LoaderState(() -> { fired.add("early"); done.countDown(); }).schedule(TimeUnit.MILLISECONDS.toNanos(10));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("early", "late"), fired);
    }

    @Test
    public void groupThreadParksUntilInterrupted() throws Exception {
        LoaderThread thread = new LoaderThread(new ThreadGroup("dynamiteLoader"), "GmsDynamite");
        thread.start();
        thread.join(100);
        assertTrue(thread.isAlive());
        thread.interrupt();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
