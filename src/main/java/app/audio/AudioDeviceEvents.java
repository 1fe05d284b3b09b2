package app.audio;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The audio switch: keeps the outputs the device monitor reports and picks the first of them in
 * the preferred order. Its session settings (focus handling, mode, attributes, forced routing) are
 * set by AudioSwitchManager2.applyConfig.
 */
public final class AudioDeviceEvents {
    /** Audio mode, focus gain and the audio attributes' usage and content type the session asks for. */
    public static final class Config {
        public int audioMode = 3;
        public int focusMode = 1;
        public int audioAttributeUsageType = 2;
        public int audioAttributeContentType = 1;
    }

    public final Config config = new Config();
    public boolean manageAudioFocus = true;
    public boolean forceHandleAudioRouting;
    /** Device classes, most preferred first; a device whose class is not listed is never picked. */
    public List<Class<? extends AudioDevice>> preferredDeviceList;
    public final Set<AudioDevice> availableDevices = new LinkedHashSet<>();
    public AudioDevice selectedDevice;

    public AudioDeviceEvents(List<Class<? extends AudioDevice>> preferredDeviceList) {
        this.preferredDeviceList = preferredDeviceList;
    }

    public synchronized void onDeviceAdded(AudioDevice device) {
        availableDevices.add(device);
        selectedDevice = pick();
    }

    public synchronized void onDeviceRemoved(AudioDevice device) {
        availableDevices.remove(device);
        selectedDevice = pick();
    }

    private AudioDevice pick() {
        for (Class<? extends AudioDevice> kind : preferredDeviceList) {
            for (AudioDevice device : new ArrayList<>(availableDevices)) {
                if (kind.isInstance(device)) {
                    return device;
                }
            }
        }
        return null;
    }
}
