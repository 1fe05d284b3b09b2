package player;

/** The audio output the player uses: volume (0..1) and whether it is muted. */
public final class AudioSettings {
    public final float volume;
    public final boolean muted;

    public AudioSettings(float volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }
}
