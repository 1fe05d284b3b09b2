// Stand-in for WebRTC's result of setting audio processing options (native WebRTC library, not available here).
package org.webrtc.audio;

public final class AudioProcessingOptionsResult {
    public enum Code {
        APPLIED,
        STORED,
        REJECTED_REMOTE_TRACK,
        REJECTED_INVALID_COMBINATION,
        REJECTED_PLATFORM_UNAVAILABLE,
        APPLY_FAILED
    }
}
