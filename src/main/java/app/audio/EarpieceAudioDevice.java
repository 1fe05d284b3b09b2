/*
 * Every instance has one fixed name, so all earpieces compare equal.
 */
package app.audio;

/** The phone's earpiece. */
public final class EarpieceAudioDevice extends AudioDevice {
    public EarpieceAudioDevice() {
        super("Earpiece");
    }
}
