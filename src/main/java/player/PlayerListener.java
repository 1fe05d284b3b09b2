package player;

import captions.CueBatch;

/** Told of the player's changes; each method does nothing unless overridden. */
public interface PlayerListener {
    default void onMediaInfoChanged(MediaInfo mediaInfo) {
    }

    default void onAudioSettingsChanged(AudioSettings audioSettings) {
    }

    default void onTrackInfoChanged(TrackInfo trackInfo) {
    }

    default void onCueBatch(CueBatch cues) {
    }

    default void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }
}
