/*
 * One fixed name makes every speaker instance equal and hash alike.
 */
package app.audio;

/** The phone's loudspeaker. */
public final class SpeakerAudioDevice extends AudioDevice {
    public SpeakerAudioDevice() {
        super("Speakerphone");
    }
}
