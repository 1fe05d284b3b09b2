package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.coroutine2.ActiveMutation
import app.coroutine2.MutationGuard
import app.coroutine2.MutationPriority
import app.coroutine2.PagingStateHolder
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.BlobRepository
import repository.BlobRequest

@RunWith(RobolectricTestRunner::class)
class MediaTaskCoroutineTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun emitsTheAnimatorScaleOncePerChange() = runBlocking {
        Settings.Global.putFloat(context.contentResolver, "animator_duration_scale", 0.5f)
        val changes = Channel<Unit>(Channel.UNLIMITED)
        val observer = w3_2(null, changes)
        observer.onChange(false)
        observer.onChange(false)
        changes.close()
        val seen = ArrayList<Float>()
        val uri = Settings.Global.getUriFor("animator_duration_scale")
        MediaTaskCoroutine(context.contentResolver, uri, observer, changes, context)
            .invoke(FlowCollector<Float> { seen.add(it) })
        assertEquals(listOf(0.5f, 0.5f), seen)
    }

    @Test
    fun guardedBlockRunsAndFreesTheGuard() = runBlocking {
        val guard = MutationGuard()
        var ran = false
        coroutineScope {
            MediaTaskCoroutine(MutationPriority.UserInput, guard, suspend { ran = true }).invoke(this)
        }
        assertTrue(ran)
        assertNull(guard.current.get())
        assertFalse(guard.lock.isLocked)
    }

    @Test
    fun lowerPriorityLoadIsRefusedWhileAHigherOneRuns() = runBlocking {
        val holder = PagingStateHolder()
        val running = ActiveMutation(MutationPriority.PreventUserInput, Job())
        holder.current.set(running)
        try {
            coroutineScope {
                MediaTaskCoroutine(MutationPriority.Default, holder, suspend { fail("block ran") }).invoke(this)
            }
            fail("not refused")
        } catch (e: CancellationException) {
            assertEquals("Current mutation had a higher priority", e.message)
        }
        assertSame(running, holder.current.get())
        assertFalse(running.job.isCancelled)
    }

    @Test
    fun fetchesEveryKeyAndRethrowsAMissingOne() = runBlocking {
        val root = File(context.cacheDir, "blobs")
        File(root, "avatars").mkdirs()
        File(root, "avatars/a").writeBytes(byteArrayOf(1, 2))
        File(root, "avatars/b").writeBytes(byteArrayOf(3))
        val repository = BlobRepository(root)
        val request = BlobRequest("avatars")
        val result = coroutineScope {
            MediaTaskCoroutine(listOf("a", "b"), repository, request).invoke(this) as Map<*, *>
        }
        assertArrayEquals(byteArrayOf(1, 2), result["a"] as ByteArray)
        assertArrayEquals(byteArrayOf(3), result["b"] as ByteArray)
        try {
            coroutineScope { MediaTaskCoroutine(listOf("a", "c"), repository, request).invoke(this) }
            fail("missing key not reported")
        } catch (e: FileNotFoundException) {
        }
    }

    @Test
    fun decodedImageIsKeptInTheMemoryCacheUnderItsKey() = runBlocking {
        val loader = ec.i_2(context)
        val request = pc.k_2(null)
        val key = nc.a_2("avatar", mapOf("size" to "64"))
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val result = MediaTaskCoroutine(kc.g_2(loader), request, bitmap, pc.o_2(context), ec.b_2(), key, null)
            .invoke(null) as pc.s_2
        assertEquals(key, result.d)
        val stored = loader.c.value.a.entries[key]!!
        assertSame(bitmap, stored.first)
        assertEquals(false, stored.second["coil#is_sampled"])
    }

    @Test
    fun sourceWithoutMetadataGivesAnErrorResultForItsIndex() = runBlocking {
        val source = File(context.cacheDir, "in.mp4").apply { writeBytes(ByteArray(16)) }
        val out = File(context.cacheDir, "out.mp4").path
        val result = MediaTaskCoroutine(
            context, Uri.fromFile(source), 7, ty.b_2(ty.VideoQuality.MEDIUM, false), out, null, object : ff.i_2 {},
        ).invoke(null) as wy.b_2
        assertEquals(7, result.a)
        assertFalse(result.b)
        assertEquals("Failed to extract video meta-data, please try again", result.c)
    }
}
