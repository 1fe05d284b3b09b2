package app.files

import activity.lifecycle.DispatchingCallbacks
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.config.AppSpecificStorageConfiguration
import storage.config.StorageConfigBuilder
import java.io.File
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class UriCopyJobTest {
    private val context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun copy(uri: Uri, name: String): Pair<Uri?, Long> = runBlocking {
        val config = StorageConfigBuilder().apply { videoNames = listOf(name) }
        withTimeout(10_000) {
            suspendCoroutine { cont ->
                val job = UriCopyJob(context, listOf(uri), 0, AppSpecificStorageConfiguration(), config,
                    kotlin.jvm.internal.Ref.ObjectRef<File>(), DispatchingCallbacks(cont), null)
                CoroutineScope(Dispatchers.IO).launch(block = job as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    @Test
    fun copiesTheVideoIntoAppStorageUnderItsNameAndHandsBackUriAndSize() {
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val source = File(context.cacheDir, "in.mov").apply { writeBytes(bytes) }
        val (uri, size) = copy(Uri.fromFile(source), "clip")
        val out = File(File(context.filesDir, "compressed_videos"), "clip.mp4")
        assertEquals(Uri.fromFile(out), uri)
        assertEquals(3000L, size)
        assertArrayEquals(bytes, out.readBytes())
    }

    @Test
    fun anUnreadableSourceFailsTheCallersContinuationWithTheMessage() {
        val missing = Uri.fromFile(File(context.cacheDir, "missing.mov"))
        val error = runCatching { copy(missing, "gone") }.exceptionOrNull()
        assertEquals(true, error?.message?.contains("missing.mov"))
    }
}
