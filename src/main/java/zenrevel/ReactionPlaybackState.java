/*
 * Two playback modes: the idle video is playing, or a reaction clip is playing.
 */
package zenrevel;

public enum ReactionPlaybackState {
   PLAYING_IDLE,
   PLAYING_REACTION;
}
