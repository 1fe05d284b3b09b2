package app.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.liteavatar.api.DeviceTier;
import com.example.liteavatar.api.FaceBoundingBox;
import com.example.liteavatar.api.ModelId;
import com.example.liteavatar.api.ReactionType;

import io.intercom.android.sdk.m5.components.avatar.AvatarShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarTypesTest {

    @Test
    public void shapeParsesIgnoringCaseAndFallsBackToCircle() {
        assertSame(AvatarShape.SQUIRCLE, AvatarShapeParser.parseAvatarShape("squircle"));
        assertSame(AvatarShape.CIRCLE, AvatarShapeParser.parseAvatarShape("hexagon"));
    }

    @Test
    public void reactionTypesAreNormalised() {
        assertEquals(ReactionType.Companion.getGREETING(), ReactionType.Companion.from(" greeting "));
        assertNull(ReactionType.Companion.fromStringOrNull("   "));
    }

    @Test
    public void deviceTierSplitsAtFortyMs() {
        assertSame(DeviceTier.A, DeviceTier.Companion.fromP80(40.0));
        assertSame(DeviceTier.B, DeviceTier.Companion.fromP80(40.5));
        assertSame(DeviceTier.B, DeviceTier.Companion.fromP80(Double.NaN));
    }

    @Test
    public void faceBoxScalesAndRejectsInvertedBounds() {
        FaceBoundingBox box = new FaceBoundingBox(10, 20, 101, 60);
        assertSame(box, box.scaled(200, 100, 200, 100));
        assertEquals(new FaceBoundingBox(5, 10, 50, 30), box.scaled(200, 100, 100, 50));
        try {
            new FaceBoundingBox(5, 0, 4, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("xmax must be >= xmin", expected.getMessage());
        }
    }

    @Test
    public void modelIdsResolveNamesAndAssets() {
        assertSame(ModelId.ZENREVEL_MEI, ModelId.Companion.fromiOSString("zenrevel/MEI"));
        assertSame(ModelId.ZENREVEL_TAMA, ModelId.Companion.fromiOSString("zenrevel_tama"));
        assertNull(ModelId.Companion.fromString("nobody"));
        assertTrue(ModelId.ZENREVEL_TAMA.zenreVelAsset(com.example.liteavatar.api.ModelPrecision.FP16).endsWith("img224_fp16.tflite"));
        assertTrue(ModelId.ZENREVEL_NOAH.zenreVelAsset(com.example.liteavatar.api.ModelPrecision.FP16).endsWith("img224fp16.tflite"));
    }
}
