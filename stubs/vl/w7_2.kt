// Stand-in for the video compressor library's track and format helpers (obfuscated name vl.w7_2, AAR-only): e the
// index of the first video (or audio) track, -5 when there is none; h sets the encoder's output format from the
// source (surface input, frame rate, key frame interval, bitrate).
package vl

import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat

object w7_2 {
    @JvmStatic
    fun e(extractor: MediaExtractor, isVideo: Boolean): Int {
        val prefix = if (isVideo) "video/" else "audio/"
        for (i in 0 until extractor.trackCount) {
            val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
            if (mime != null && mime.startsWith(prefix)) return i
        }
        return -5
    }

    @JvmStatic
    fun h(inputFormat: MediaFormat, outputFormat: MediaFormat, bitrate: Int) {
        val frameRate = if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2)
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
    }
}
