package app.streak.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreakModelTest {
    @Test
    public void freezePredictionClampsMissedDaysAndBalance() {
        assertEquals(new FreezePrediction(40, 0), new FreezePrediction(-5, -2));
        assertEquals(961, new FreezePrediction(-5, -2).hashCode());
        assertEquals("StreakWidgetFreezePrediction(missedDays=3, freezeBalance=2)", new FreezePrediction(3, 2).toString());
    }

    @Test
    public void artworkLabelLeavesOutAssetAndHeaderStyle() {
        ArtworkDescriptor a = new ArtworkDescriptor("widget__mei__frozen__002", Character.MEI, StreakStatus.FROZEN, "002",
                new HeaderStyle(Tutor.WHITE, StreakState.FREEZE_LIGHTER));
        ArtworkDescriptor b = new ArtworkDescriptor("widget__mei__frozen__002b", Character.MEI, StreakStatus.FROZEN, "002",
                new HeaderStyle(Tutor.DARKER, StreakState.DARKER));
        assertEquals("mei:frozen:002", a.label());
        assertEquals(a.label(), b.label());
        assertNotEquals(a, b);
    }

    @Test
    public void tutorsAreFoundByKey() {
        assertEquals(Character.RAVEN, Character.Companion.find("raven"));
        assertNull(Character.Companion.find("Raven"));
        assertNull(Character.Companion.find(null));
    }

    @Test
    public void debugOverridesDifferingOnlyInUpdateTimeAreUnequal() {
        DebugOverride first = new DebugOverride(1, Character.SKYE, 4, StreakStatus.LAST_HOUR, 0, "debug", Instant.EPOCH);
        DebugOverride same = new DebugOverride(1, Character.SKYE, 4, StreakStatus.LAST_HOUR, 0, "debug", Instant.EPOCH);
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new DebugOverride(1, Character.SKYE, 4, StreakStatus.LAST_HOUR, 0, "debug", Instant.ofEpochMilli(1)));
    }
}
