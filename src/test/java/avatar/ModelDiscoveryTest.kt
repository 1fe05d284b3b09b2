package avatar

import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.ModelSource
import kotlinx.coroutines.runBlocking
import litert.runner.ModelRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelDiscoveryTest {
    @Test
    fun eachAcceleratorIsTriedOnItsOwnAndAFailureKeepsItsMessage() {
        val context = RuntimeEnvironment.getApplication()
        ModelRunner.blacklistLoaded = false
        ModelRunner.blacklistedAccelerators.clear()
        val model = java.io.File(context.cacheDir, "lipsync.tflite").apply { writeBytes(ByteArray(16)) }
        val result = runBlocking {
            ModelDiscovery(context, ModelSource.File(model.path), listOf(Accelerator.CPU, Accelerator.GPU, Accelerator.CPU)).discover()
        }
        assertEquals(model.path, result.modelFilename)
        assertTrue(result.workingAccelerators.isEmpty())
        assertEquals(setOf(Accelerator.CPU, Accelerator.GPU), result.failedAccelerators)
        assertEquals(result.failedAccelerators, result.errors.keys)
        assertTrue(result.errors.values.all { it.isNotEmpty() })
    }
}
