/*
 * Keeps an AudioTrack and raw audio bytes. close releases the track and clears both fields, and
 * seekTo moves the playback head.
 */
package app;

import android.media.AudioTrack;
import android.util.Log;

import java.io.Closeable;

public final class AudioPlayer implements Closeable {
    private static final int DEFAULT_SAMPLE_RATE = 24000;

    public AudioTrack track;
    public byte[]  audioData;

    public final void setAudioData(byte[] audioData){
        this.audioData = audioData;
        // A null array is stored, then throws when its length is read for the log.
        Log.d("AudioPlayer", "Audio data set: " + audioData.length + " bytes");
    }

    @Override
    public final void close(){
        if(track != null){
            track.release();
        }
        track = null;
        audioData = null;
        Log.d("AudioPlayer", "AudioPlayer released");
    }

    public final void seekTo(long positionMs) {
        int sampleRate = DEFAULT_SAMPLE_RATE;
        // Frames are computed at a fixed 24000 Hz, in long before the int cast: 1500 ms gives 1500
        // * 24000 / 1000 = 36000.
        int positionInFrames = (int) (positionMs * sampleRate / 1000);
        if (track != null) {
            boolean wasPlaying = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
            // setPlaybackHeadPosition needs a paused or stopped track, so a playing track is
            // paused around the call.
            if (wasPlaying) track.pause();
            track.setPlaybackHeadPosition(positionInFrames);
            if (wasPlaying) track.play();
        }
    }
}
