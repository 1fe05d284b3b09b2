// Stand-in for the media library's audio sink (obfuscated package q7, AAR-only): the receiver of audio capability
// changes, which keeps the routed device and recomputes the capabilities when it changes.
package q7

import android.content.Context

class AudioSink(@JvmField val capabilitiesReceiver: CapabilitiesReceiver?) {
    class CapabilitiesReceiver(@JvmField val context: Any?, @JvmField var attributes: Any?) {
        @JvmField
        var routedDevice: Any? = null

        @JvmField
        var capabilities: AudioCapabilities? = null

        fun onCapabilitiesChanged(capabilities: AudioCapabilities) {
            this.capabilities = capabilities
        }
    }
}
