package app.avatar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHelpersTest {

    @Test
    public void platformEnumLabelsMapToTheirValues() {
        assertEquals(2, StringHelpers.parseBrightness("Brightness.dark"));
        assertEquals(4, StringHelpers.parseHapticFeedbackType("HapticFeedbackType.heavyImpact"));
        // Value 1 has no label and stands for a null name.
        assertEquals(1, StringHelpers.parseHapticFeedbackType(null));
        assertEquals(3, StringHelpers.parseSystemSoundType("SystemSoundType.alert"));
    }

    @Test
    public void unknownLabelThrowsNoSuchField() {
        try {
            StringHelpers.parseSystemSoundType("SystemSoundType.beep");
            fail();
        } catch (Throwable thrown) {
            assertEquals(NoSuchFieldException.class, thrown.getClass());
            assertEquals("No such SoundType: SystemSoundType.beep", thrown.getMessage());
        }
    }

    @Test
    public void hashAndNamesFollowTheirRules() {
        assertEquals(992, StringHelpers.hashCombine(1L, 31, 31));
        assertEquals("OUT_VARIANCE", StringHelpers.varianceName(3));
        assertEquals("null", StringHelpers.varianceName(9));
    }
}
