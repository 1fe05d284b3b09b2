/*
 * Interface for watching audio devices: start with an event sink, ask whether a device is present,
 * and stop.
 */
package audio2;

import app.audio.AudioDevice;
import app.audio.AudioDeviceEvents;

public interface AudioDeviceListener {
    boolean hasDevice(AudioDevice audioDevice);

    void start(AudioDeviceEvents audioDeviceEvents);

    void stop();
}
