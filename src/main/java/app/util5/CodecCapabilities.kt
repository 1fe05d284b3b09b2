package app.util5

import android.media.MediaCodecInfo
import android.media.MediaFormat
import codec.CodecConfig

/**
 * Whether an encoder with these capabilities takes the format built for config: its sample rate and channel count, and
 * its bit rate where the format sets a positive one.
 */
fun canHandle(caps: MediaCodecInfo.CodecCapabilities, config: CodecConfig, format: MediaFormat): Boolean {
    val audio = caps.audioCapabilities ?: return false
    val sampleRate = if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else config.sampleRate
    val channels = if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else config.channelCount
    if (!audio.isSampleRateSupported(sampleRate) || audio.maxInputChannelCount < channels) return false
    val bitRate = if (format.containsKey(MediaFormat.KEY_BIT_RATE)) format.getInteger(MediaFormat.KEY_BIT_RATE) else 0
    return bitRate <= 0 || audio.bitrateRange.contains(bitRate)
}
