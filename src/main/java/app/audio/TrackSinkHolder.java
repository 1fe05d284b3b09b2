/*
 * Defines an object that has a string id and lets audio track sinks be added and removed.
 */
package app.audio;

import org.webrtc.AudioTrackSink;

public interface TrackSinkHolder {
    String id();

    void addSink2(AudioTrackSink sink);

    void removeSink2(AudioTrackSink sink);
}
