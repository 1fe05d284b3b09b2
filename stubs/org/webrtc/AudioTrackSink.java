// Stand-in for WebRTC's AudioTrackSink (native WebRTC library, not available here): a receiver of an audio track's data.
package org.webrtc;

public interface AudioTrackSink {
}
