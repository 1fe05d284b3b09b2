/*
 * Tests how a saved per-model accelerator profile becomes an engine configuration, and that the
 * avatar channel's prewarm call saves such a profile. The first test writes profile entries
 * straight into the optimizer's SharedPreferences and resolves configurations against them. The
 * second builds the main activity, sends a method call on the gen_avatars channel, and polls the
 * looper until it is answered.
 */
package app.avatar.profile

import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.ZenreVelConfiguration
import ai.ixtalia.android.MainActivity
import android.os.Looper
import com.example.liteavatar.api.PrewarmStrategy
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The configuration the avatar view hands the engine: a saved benchmark profile picks each stage's accelerator. */
@RunWith(RobolectricTestRunner::class)
class ProfileOptimizerTest {
    @Test
    fun savedProfileSetsStagePoliciesUnlessTheCallerFixedThem() {
        val optimizer = ProfileOptimizer(RuntimeEnvironment.getApplication())
        // Per-stage entries sit under the prefix profile_<model enum name>_FP32. The stored "CPU"
        // resolves to CPU_ONLY and the tier string "B" resolves to DeviceTier.B.
        val key = "profile_${ModelId.ZENREVEL_MEI.name}_FP32"
        // commit writes synchronously, so the entries are in place before resolveConfiguration
        // reads them.
        optimizer.prefs.edit().putString("${key}_bestAudioAccelerator", "GPU")
            .putString("${key}_bestZenreVelAccelerator", "CPU").putString("${key}_deviceTier", "B").commit()
        val resolved = runBlocking {
            optimizer.resolveConfiguration(ZenreVelConfiguration(ModelId.ZENREVEL_MEI, audioEncoderPolicy = AcceleratorPolicy.NPU_ONLY))
        }
        // The caller's NPU_ONLY for the audio encoder beats the profile's GPU entry, while the
        // stage the caller left unset takes the profile's CPU.
        assertEquals(AcceleratorPolicy.NPU_ONLY, resolved.audioEncoderPolicy)
        assertEquals(AcceleratorPolicy.CPU_ONLY, resolved.zenreVelPolicy)
        assertEquals(DeviceTier.B, resolved.forcedDeviceTier)
        // A global policy other than AUTO skips the profile altogether.
        val fixed = ZenreVelConfiguration(ModelId.ZENREVEL_MEI, acceleratorPolicy = AcceleratorPolicy.CPU_ONLY)
        // assertSame shows the very same instance comes back, not an equal copy.
        assertSame(fixed, runBlocking { optimizer.resolveConfiguration(fixed) })
    }

    @Test
    fun prewarmOnTheAvatarChannelSavesTheStrategysProfile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The arguments carry the model id in its slash form and the strategy as a lower-case
        // snake name, which the saved profile reads back as NO_BENCHMARK.
        val answer = activity.flutterEngine!!.c.e.send("gen_avatars", "prewarmAccelerators",
            hashMapOf<String, Any>("modelId" to "zenrevel/mei", "strategy" to "no_benchmark"))
        var i = 0
        // Polls at most 500 times, each advancing 10 ms of looper time and sleeping 10 ms. After
        // about 5 s of looper time it gives up and the next assertion fails.
        while (i++ < 500 && !answer.answered) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(answer.answered)
        // The profile is loaded by the model's enum name, not the slash form sent on the channel.
        val saved = ProfileOptimizer(activity).loadMultivariantProfile(ModelId.ZENREVEL_MEI.name)!!
        assertEquals(PrewarmStrategy.NO_BENCHMARK, saved.source)
    }
}
