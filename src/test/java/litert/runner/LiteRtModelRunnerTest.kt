/*
 * Checks how the model runner keeps the accelerators it refuses to use. Loading reads them from
 * stamped shared preferences, an interrupted probe counts against the probed accelerator, CPU is
 * never listed, and a model no accelerator can open fails with a load error.
 */
package litert.runner

import android.content.Context
import android.os.Build
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiteRtModelRunnerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("litert_accelerator_prefs", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        // The blacklist lives in static fields of ModelRunner, so each test starts from an
        // unloaded, empty list.
        ModelRunner.blacklistLoaded = false
        ModelRunner.blacklistedAccelerators.clear()
    }

    @Test
    fun secondInterruptedProbeBlacklistsTheAcceleratorButNeverCpu() {
        // The stamp matches the current device, GPU is marked as being probed and already has one
        // strike. Loading then blacklists GPU both in memory and in the saved string set.
        prefs.edit().putString("blacklist_stamp", "2|1.4.0|" + Build.FINGERPRINT)
            .putString("probe_in_progress", "GPU").putInt("probe_strikes_GPU", 1).commit()
        loadBlacklist(context)
        assertEquals(setOf(Accelerator.GPU), ModelRunner.blacklistedAccelerators)
        assertEquals(setOf("GPU"), prefs.getStringSet("blacklisted_accelerators", null))
        // Blacklisting CPU is ignored, leaving GPU as the only entry.
        blacklistAccelerator(context, Accelerator.CPU, "test")
        assertEquals(setOf(Accelerator.GPU), ModelRunner.blacklistedAccelerators)
    }

    @Test
    fun blacklistFromAnotherSchemaIsResetAndFromAnotherAppVersionKept() {
        // A stamp whose first field is 1 makes loading drop the saved list and zero the strike
        // count.
        prefs.edit().putString("blacklist_stamp", "1|1.4.0|old").putStringSet("blacklisted_accelerators", setOf("NPU"))
            .putInt("probe_strikes_NPU", 3).commit()
        loadBlacklist(context)
        assertTrue(ModelRunner.blacklistedAccelerators.isEmpty())
        assertEquals(0, prefs.getInt("probe_strikes_NPU", 0))

        // Static state is cleared again so the second load reads the preferences afresh.
        reset()
        prefs.edit().putString("blacklist_stamp", "2|1.3.0|old").putStringSet("blacklisted_accelerators", setOf("NPU"))
            .commit()
        loadBlacklist(context)
        assertEquals(setOf(Accelerator.NPU), ModelRunner.blacklistedAccelerators)
        // With first field 2 and another middle field, the saved list is kept and the stamp is
        // rewritten to the current one.
        assertEquals("2|1.4.0|" + Build.FINGERPRINT, prefs.getString("blacklist_stamp", null))
    }

    @Test
    fun modelThatNoAcceleratorCanRunFailsWithALoadError() {
        // Sixteen zero bytes are not a model any accelerator can load.
        val model = java.io.File(context.cacheDir, "model.tflite").apply { writeBytes(ByteArray(16)) }
        val error = runCatching {
            runBlocking { prepareModel(context, ModelSource.File(model.path), AcceleratorPolicy.AUTO, null, null) }
        }.exceptionOrNull()
        assertEquals(LiteAvatarError.ModelLoadError("Failed to create runner with any accelerator"), error)
    }
}
