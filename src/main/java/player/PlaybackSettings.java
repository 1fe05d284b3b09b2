/*
 * Both fields are final, so changing speed or pitch means constructing a new instance.
 */
package player;

/** Playback speed and pitch (1 = normal). */
public final class PlaybackSettings {
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
