package app.intercom.media

import android.media.MediaFormat
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class IntercomUtilsTest {
    @Test
    fun aVideoThatCannotBeTranscodedIsReportedAsAFailure() {
        val context = RuntimeEnvironment.getApplication()
        val source = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val uri = Uri.fromFile(source)
        val data = DataSource.toDataSource(context, uri)
        // Its metadata reads as a 720p clip, but the file holds only a sound track.
        mapOf(19 to "720", 18 to "1280", 24 to "0", 20 to "4000000", 9 to "1000").forEach { (key, value) ->
            ShadowMediaMetadataRetriever.addMetadata(data, key, value)
        }
        ShadowMediaExtractor.addTrack(data, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), ByteArray(16))
        val result = runCatching { runBlocking { withTimeout(20_000) { IntercomUtils.compressVideo(uri, context, "clip") } } }
        // The attachment falls back to the original video rather than an empty "compressed" file.
        assertTrue(result.toString(), result.isFailure)
    }
}
