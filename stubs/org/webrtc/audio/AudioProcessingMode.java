// Stand-in for WebRTC's audio processing modes (native WebRTC library, not available here).
package org.webrtc.audio;

public enum AudioProcessingMode {
    PLATFORM,
    SOFTWARE,
    AUTOMATIC
}
