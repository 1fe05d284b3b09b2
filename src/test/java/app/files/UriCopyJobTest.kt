package app.files

import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.view.Surface
import app.intercom.media.IntercomUtils
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceVideoEncoder::class])
class UriCopyJobTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun copy(uri: Uri, name: String): Pair<Uri?, Long> = runBlocking {
        withTimeout(10_000) { IntercomUtils.compressVideo(uri, context, name) }
    }

    // A 1280 x 720 video track at bitrate bps, as the retriever and extractor read it.
    private fun video(bitrate: String): Uri {
        val uri = Uri.fromFile(File(context.cacheDir, "in.mov").apply { writeBytes(ByteArray(3000) { (it % 251).toByte() }) })
        val source = DataSource.toDataSource(context, uri)
        for ((key, value) in listOf(18 to "1280", 19 to "720", 24 to "0", 20 to bitrate, 9 to "4000")) {
            ShadowMediaMetadataRetriever.addMetadata(source, key, value)
        }
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 1280, 720), ByteArray(0))
        return uri
    }

    @Test
    fun compressesTheVideoAtLowQualityIntoAppStorageUnderItsNameAndHandsBackUriAndSize() {
        var configured: MediaFormat? = null
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(1024, 1024, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: ByteBuffer, output: ByteBuffer) { output.put(input) }
            override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) { configured = format }
        }))
        val (uri, size) = copy(video("5000000"), "clip")
        val out = File(File(context.filesDir, "compressed_videos"), "clip.mp4")
        assertEquals(Uri.fromFile(out), uri)
        assertEquals(out.length(), size)
        // compressVideo asks for LOW: a fifth of the source's bitrate, and the 1280 band's 0.75 scale (to 16s).
        assertEquals(1000000, configured?.getInteger(MediaFormat.KEY_BIT_RATE))
        assertEquals(960, configured?.getInteger(MediaFormat.KEY_WIDTH))
        assertEquals(544, configured?.getInteger(MediaFormat.KEY_HEIGHT))
    }

    @Test
    fun aVideoAtOrBelowTheMinimumBitrateIsRefused() {
        val error = runCatching { copy(video("2000000"), "slow") }.exceptionOrNull()
        assertEquals("The provided bitrate is smaller than what is needed for compression try to set isMinBitRateEnabled to false", error?.message)
    }

    @Test
    fun anUnreadableSourceFailsTheCallersContinuationWithTheMessage() {
        val missing = Uri.fromFile(File(context.cacheDir, "missing.mov"))
        val error = runCatching { copy(missing, "gone") }.exceptionOrNull()
        assertEquals(true, error?.message?.contains("missing.mov"))
    }
}
