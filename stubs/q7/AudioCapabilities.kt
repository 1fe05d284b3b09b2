// Stand-in for the media library's audio capabilities (obfuscated package q7, AAR-only): resolved for a context, audio
// attributes and routed device; here only the routed device's channel counts and encodings are kept.
package q7

import android.content.Context
import android.media.AudioDeviceInfo

class AudioCapabilities(@JvmField val channelCounts: IntArray, @JvmField val encodings: IntArray) {
    companion object {
        @JvmStatic
        fun resolve(context: Context, attributes: g7.AudioAttrs, device: AudioDeviceInfo?): AudioCapabilities =
            AudioCapabilities(device?.channelCounts ?: IntArray(0), device?.encodings ?: IntArray(0))
    }
}
