package app.audio;

/** A wired headset or headphones. */
public final class WiredAudioDevice extends AudioDevice {
    public WiredAudioDevice() {
        super("Wired Headset");
    }
}
