// Stand-in for the audio recorder plug-in's recording settings (obfuscated name hq.CodecConfig, AAR-only): what a
// recording is made with, as the Dart side asked (extras holds every raw argument).
package hq

import android.media.AudioDeviceInfo

data class CodecConfig(
    val path: String?,
    val encoder: String,
    val bitRate: Int,
    val sampleRate: Int,
    val numChannels: Int,
    val device: AudioDeviceInfo?,
    val autoGain: Boolean,
    val echoCancel: Boolean,
    val noiseSuppress: Boolean,
    val useLegacy: Boolean,
    val muteAudio: Boolean,
    val manageBluetooth: Boolean,
    val audioSource: Int,
    val speakerphone: Boolean,
    val audioManagerMode: Int,
    val audioInterruption: Int,
    val streamBufferSize: Int?,
    val extras: Map<String, Any?>,
)
