// Stand-in for the video compressor library's audio copy (obfuscated name b2.i_2, AAR-only): B copies the source's
// audio samples unchanged into the muxer's audio track (none when the track index is negative). Also AndroidX Core's
// HandlerCompat API 28 helper under the same name: g makes an asynchronous handler on the looper.
package b2

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

object i_2 {
    @JvmStatic
    fun g(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)

    @JvmStatic
    fun B(muxer: MediaMuxer, audioTrackIndex: Int, bufferInfo: MediaCodec.BufferInfo, extractor: MediaExtractor) {
        if (audioTrackIndex < 0) return
        val sourceIndex = vl.w7_2.e(extractor, false)
        if (sourceIndex < 0) return
        extractor.selectTrack(sourceIndex)
        val format = extractor.getTrackFormat(sourceIndex)
        val size = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 16
        extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val buffer = ByteBuffer.allocateDirect(size)
        while (true) {
            bufferInfo.offset = 0
            bufferInfo.size = extractor.readSampleData(buffer, 0)
            if (bufferInfo.size < 0) {
                bufferInfo.size = 0
                break
            }
            bufferInfo.presentationTimeUs = extractor.sampleTime
            bufferInfo.flags = extractor.sampleFlags
            muxer.writeSampleData(audioTrackIndex, buffer, bufferInfo)
            extractor.advance()
        }
        extractor.unselectTrack(sourceIndex)
    }
}
