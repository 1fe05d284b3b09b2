/*
 * Checks that an artwork label is built from character, status and number alone, and that each
 * streak status has widget artwork.
 */
package app.streak.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreakModelTest {
    @Test
    public void artworkLabelLeavesOutAssetAndHeaderStyle() {
        ArtworkDescriptor a = new ArtworkDescriptor("widget__mei__frozen__002", Character.MEI, StreakStatus.FROZEN, "002",
                new HeaderStyle(Tutor.WHITE, StreakState.FREEZE_LIGHTER));
        // This descriptor has the same character, status and number as the first but another asset
        // and header style, so equal labels show those two are left out.
        ArtworkDescriptor b = new ArtworkDescriptor("widget__mei__frozen__002b", Character.MEI, StreakStatus.FROZEN, "002",
                new HeaderStyle(Tutor.DARKER, StreakState.DARKER));
        assertEquals("mei:frozen:002", a.label());
        assertEquals(a.label(), b.label());
    }

    @Test
    public void everyStatusHasArtwork() {
        for (StreakStatus status : StreakStatus.values()) {
            // On failure, the status key names the status that has no artwork.
            assertTrue(status.key, new app.purchases.WidgetSelector(12).filterByKey(status, null).size() > 0);
        }
    }
}
