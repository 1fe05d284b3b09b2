package app.ui4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandableStateTest {
    @Test
    public void attachingPicksTheColourFromTheDefaultRule() {
        ExpandableState node = new ExpandableState(true, false, new h0.i_2(), null, null);
        node.J0();
        // Not animating and shown in full: the configuration's full colour.
        NodeConfiguration config = ComposeLocalConfiguration.key.defaultValue();
        assertEquals(new h2.v(config.fullColor), node.offsetAnimatable.d());
    }
}
