package app.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.report.ChapterModel;
import app.report.DeltaCallback;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {

    @Test
    public void restoresSamplesWithTheirAge() {
        long before = System.currentTimeMillis();
        DeltaCallback restored = (DeltaCallback) new ActionLambda(22).invoke(Arrays.asList(
                1, new float[] {1f, 2f}, new float[] {3f, 4f}, new long[] {100L, 2500L}));
        // The capacity is 1, so only the newest sample is kept; its time is "now" less its age.
        assertEquals(1, restored.getSamples().size());
        ChapterModel sample = restored.getSamples().first();
        assertEquals(2f, sample.getX(), 0f);
        assertTrue(sample.getTimeMillis() >= before - 2500L);
    }

    static final class View extends j6.d_2 {
    }

    @Test
    public void emittablesPassThroughUnchanged() {
        // Body 14 matches no element, so neither a plain view nor a single view is wrapped.
        View view = new View();
        j6.i_2 modifier = new l6.k_2();
        view.b(modifier);
        assertSame(view, new ActionLambda(12).invoke(view));
        assertSame(modifier, view.a());
        l6.l_2 single = new l6.l_2();
        assertSame(single, new ActionLambda(12).invoke(single));
    }

    @Test
    public void savedListPositionsAreRestored() {
        l0.v list = (l0.v) new ActionLambda(6).invoke(Arrays.asList(3, 40));
        assertEquals(3, list.firstVisibleItemIndex);
        assertEquals(40, list.firstVisibleItemScrollOffset);
        m0.v grid = (m0.v) new ActionLambda(23).invoke(Arrays.asList(3, 40.7));
        assertEquals(40, grid.firstVisibleItemScrollOffset);
    }
}
