// Stand-in for WebRTC's audio processing implementation kinds (native WebRTC library, not available here).
package org.webrtc.audio;

public enum AudioProcessingImplementation {
    UNKNOWN,
    DISABLED,
    SOFTWARE,
    PLATFORM,
    SOFTWARE_AND_PLATFORM
}
