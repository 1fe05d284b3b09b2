package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandableStateTest {
    @Test
    public void aHeldPressExpandsTheNodeUntilReleased() {
        h0.i_2 interactions = new h0.i_2();
        ExpandableState node = new ExpandableState(true, true, interactions, null, null);
        assertEquals(new x3.f_2(ExpandableDefaults.maxSize), node.animatedOffset.d());
        node.launchCollectors();

        h0.k_2 press = new h0.k_2();
        interactions.b(press);
        assertTrue(node.isExpanded);
        interactions.b(new h0.l_2(press));
        assertFalse(node.isExpanded);
    }

    @Test
    public void attachingPicksTheColourFromTheDefaultRule() {
        ExpandableState node = new ExpandableState(true, false, new h0.i_2(), null, null);
        node.J0();
        // Not animating and shown in full: the configuration's full colour.
        NodeConfiguration config = ComposeLocalConfiguration.key.defaultValue();
        assertEquals(new h2.v(config.fullColor), node.offsetAnimatable.d());
    }
}
