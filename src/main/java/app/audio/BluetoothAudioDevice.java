package app.audio;

/** A Bluetooth headset or speaker, named by its product name. */
public final class BluetoothAudioDevice extends AudioDevice {
    public BluetoothAudioDevice(String name) {
        super(name);
    }
}
