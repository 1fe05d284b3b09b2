package app.avatar.player;

/**
 * Playback lifecycle state.
 */
public enum PlayerState {
    /**
     * onPlaybackState maps both idle and ended reports to this state.
     */
    IDLE,

    LOADED,

    PLAYING,

    PAUSED;
}
