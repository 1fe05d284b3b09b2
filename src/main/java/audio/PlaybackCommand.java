/*
 * Two playback commands, pause and resume, with no data or behavior.
 */
package audio;

public enum PlaybackCommand {
    Pause,
    Resume
}
