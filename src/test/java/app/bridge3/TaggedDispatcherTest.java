package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    private static int orientations(String... names) throws Exception {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.put("DeviceOrientation." + name);
        }
        return TaggedDispatcher.decodeOrientations(null, array);
    }

    @Test
    public void preferredOrientationsPickTheRequestedOrientationWithTheFirstEntryWinningMixedMasks() throws Exception {
        assertEquals(0, orientations("landscapeLeft"));
        assertEquals(9, orientations("portraitDown"));
        // portraitDown first and landscapeLeft: mask 6, the first entry's reverse portrait wins
        assertEquals(9, orientations("portraitDown", "landscapeLeft"));
        // the same mask with landscapeLeft first gives landscape
        assertEquals(0, orientations("landscapeLeft", "portraitDown"));
        // all four: full sensor
        assertEquals(13, orientations("portraitUp", "portraitDown", "landscapeLeft", "landscapeRight"));
        assertEquals(-1, orientations());
        assertThrows(NoSuchFieldException.class, () -> orientations("sideways"));
    }
}
