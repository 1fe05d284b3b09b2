/*
 * Checks parsing, threshold and selection helpers of the avatar code with literal inputs, so each
 * expected value can be worked out by hand. The inputs cover shape and type names with their
 * fallbacks, the tier split on p80 latency, the crop-size choice between two benchmarked variants,
 * statistics over a list of timings, and the pick of the best accelerator for a variant.
 */
package app.avatar

import app.avatar.profile.BenchmarkFactory
import app.avatar.profile.BenchmarkReporter
import app.avatar.profile.BenchmarkResult
import app.avatar.profile.MultiVariantProfile
import app.avatar.profile.VariantProfile
import android.app.Activity
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.FaceBoundingBox
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.ModelPrecision
import com.example.liteavatar.api.PrewarmStrategy
import com.example.liteavatar.api.ReactionPolicy
import com.example.liteavatar.api.ReactionType
import io.intercom.android.sdk.m5.components.avatar.AvatarShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarTypesTest {

    @Test
    fun shapeParsesIgnoringCaseAndFallsBackToCircle() {
        assertSame(AvatarShape.SQUIRCLE, AvatarShapeParser.parseAvatarShape("squircle"))
        // A name with no matching shape falls back to CIRCLE rather than failing.
        assertSame(AvatarShape.CIRCLE, AvatarShapeParser.parseAvatarShape("hexagon"))
    }

    @Test
    fun reactionTypesAreNormalised() {
        // Surrounding spaces are trimmed before matching, and a blank string gives null.
        assertEquals(ReactionType.GREETING, ReactionType.from(" greeting "))
        assertNull(ReactionType.fromStringOrNull("   "))
        assertEquals(100, ReactionPolicy.defaultFor(ReactionType.GOODBYE).priority)
        assertEquals(0, ReactionPolicy.defaultFor(ReactionType.from("wave")).priority)
    }

    @Test
    fun deviceTierSplitsAtFortyMs() {
        // The split is inclusive at 40.0 ms, and NaN lands in tier B.
        assertSame(DeviceTier.A, DeviceTier.fromP80(40.0))
        assertSame(DeviceTier.B, DeviceTier.fromP80(40.5))
        assertSame(DeviceTier.B, DeviceTier.fromP80(Double.NaN))
    }

    @Test
    fun modelIdsResolveNamesAndAssets() {
        // Both the slash and the underscore forms resolve, and the upper-case MEI matches without
        // regard to case.
        assertSame(ModelId.ZENREVEL_MEI, ModelId.fromiOSString("zenrevel/MEI"))
        assertSame(ModelId.ZENREVEL_TAMA, ModelId.fromiOSString("zenrevel_tama"))
        // The two asset names differ in the underscore before fp16, so each is pinned separately.
        assertTrue(ModelId.ZENREVEL_TAMA.zenreVelAsset(ModelPrecision.FP16).endsWith("img224_fp16.tflite"))
        assertTrue(ModelId.ZENREVEL_NOAH.zenreVelAsset(ModelPrecision.FP16).endsWith("img224fp16.tflite"))
    }

    @Test
    fun prewarmStrategyParsesAndAcceptsProfiles() {
        assertSame(PrewarmStrategy.LAZY, PrewarmStrategy.fromString("lazy"))
        assertSame(PrewarmStrategy.BENCHMARK, PrewarmStrategy.fromString(null))
        // LAZY accepts a profile made under BENCHMARK but not one made under NO_BENCHMARK; a null
        // string parses to BENCHMARK.
        assertTrue(PrewarmStrategy.LAZY.acceptsProfileFrom(PrewarmStrategy.BENCHMARK))
        assertFalse(PrewarmStrategy.LAZY.acceptsProfileFrom(PrewarmStrategy.NO_BENCHMARK))
    }

    /**
     * The tier is derived from p80 with the threshold checked above, so each variant's tier
     * follows from its number.
     */
    private fun variant(crop: Int, p80: Double) =
        VariantProfile(crop, "m$crop", Accelerator.GPU, p80, 5L, DeviceTier.fromP80(p80))

    @Test
    fun profileChoosesCropByTierAndSpeed() {
        fun profile(p224: Double, p128: Double, preferred: Int? = null) = MultiVariantProfile(
            Accelerator.CPU, 3.0, "enc", variant(224, p224), variant(128, p128), PrewarmStrategy.BENCHMARK, preferred,
        ).toPrewarmResult()

        // 30 and 20 ms are both tier A, so nothing is gained and 224 stays.
        assertEquals(224, profile(30.0, 20.0).zenreVelCropSize)
        val better = profile(60.0, 30.0)
        // 60 ms is tier B and 30 ms is tier A, so 128 wins by moving up a tier.
        assertEquals(128, better.zenreVelCropSize)
        assertEquals("128px improves tier from B to A", better.selectionReason)
        // Both in tier B: 128 must be more than 15% faster.
        assertEquals(128, profile(60.0, 50.0).zenreVelCropSize)
        assertEquals(224, profile(60.0, 52.0).zenreVelCropSize)
        // A preferred crop of 128 is taken even where 224 would otherwise stay.
        assertEquals(128, profile(30.0, 20.0, 128).zenreVelCropSize)
    }

    @Test
    fun benchmarkStatisticsComeFromSortedTimings() {
        val factory = BenchmarkFactory(Robolectric.buildActivity(Activity::class.java).get())
        // Sorted, the timings are 10, 20, 30, 40: median (20 + 30) / 2 = 25, minimum 10, average
        // 100 / 4 = 25.
        val result = BenchmarkFactory.computeResult(factory, "enc", Accelerator.CPU, 1, 4, listOf(40L, 10L, 30L, 20L), 7L)
        assertEquals(25.0, result.medianMs, 0.0)
        // p80 and p90 both land on index 3 of 4 sorted values.
        assertEquals(40.0, result.p80Ms, 0.0)
        assertEquals(10.0, result.minMs, 0.0)
        assertEquals(25.0, result.averageMs, 0.0)
        // With an odd count the median is the middle sorted value: 10, 30, 50 gives 30.
        assertEquals(30.0, BenchmarkFactory.computeResult(factory, "enc", Accelerator.CPU, 1, 3, listOf(50L, 10L, 30L), 7L).medianMs, 0.0)
    }

    @Test
    fun reporterPicksLowestP80ForVariant() {
        fun result(p80: Double) = BenchmarkResult("r", Accelerator.CPU, 1, 5, p80, p80, p80, p80, p80, p80, 7L)
        val results = listOf(
            Triple("a", Accelerator.CPU, result(50.0)),
            Triple("a", Accelerator.GPU, result(30.0)),
            Triple("b", Accelerator.NPU, result(10.0)),
        )
        // For variant a the GPU's 30 ms beats the CPU's 50; the NPU's 10 ms belongs to variant b
        // and does not count. 30 ms falls in tier A.
        val best = BenchmarkReporter.findBestResult(224, "a", results, null)!!
        assertSame(Accelerator.GPU, best.bestAccelerator)
        assertSame(DeviceTier.A, best.deviceTier)
        // A variant with no results gives null.
        assertNull(BenchmarkReporter.findBestResult(224, "c", results, null))
    }
}
