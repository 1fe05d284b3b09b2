package app.plugin;

/**
 * Picks the stream the hardware volume keys adjust: true selects music, false voice calls.
 */
public interface VolumeStreamSetter {
    Object invoke(Object useMediaAudioMode);
}
