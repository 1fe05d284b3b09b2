/*
 * Watches Android audio output devices and reports them as the app's Bluetooth, wired, earpiece
 * and speaker device types. start stores the event sink and registers this object as an
 * AudioManager callback on the given handler. The added and removed callbacks convert each
 * AudioDeviceInfo through toAudioDevice, drop unknown types and duplicates, and forward the rest
 * to the sink. stop unregisters and clears the sink, while hasDevice polls the current outputs
 * directly instead of relying on events.
 */
package audio2;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import app.audio.AudioDevice;
import app.audio.AudioDeviceEvents;
import app.audio.BluetoothAudioDevice;
import app.audio.EarpieceAudioDevice;
import app.audio.SpeakerAudioDevice;
import app.audio.WiredAudioDevice;

import java.util.ArrayList;
import java.util.Set;

import app.errors.ErrorReporter;
import kotlin.collections.CollectionsKt;

public final class AudioDeviceMonitor extends AudioDeviceCallback implements AudioDeviceListener {
    public final AudioManager audioManager;
    public final Handler handler;
    /**
     * Set by start and cleared by stop; the callbacks read it each time, so ones that arrive after
     * stop deliver nothing.
     */
    public AudioDeviceEvents listener;

    public AudioDeviceMonitor(AudioManager audioManager, Handler handler) {
        this.audioManager = audioManager;
        this.handler = handler;
    }

    /**
     * Types 7 and 8 are Bluetooth SCO and A2DP, and 26 and 27 the LE audio headset and speaker,
     * which are checked only from API 31. Types 3, 4 and 22 are wired or USB headsets, 1 is the
     * earpiece and 2 the speaker; any other type gives null. hasDevice repeats the same type sets,
     * so both must change together.
     */
    public static AudioDevice toAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        if (audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 8) {
            return new BluetoothAudioDevice(audioDeviceInfo.getProductName().toString());
        }
        if (Build.VERSION.SDK_INT >= 31 && (audioDeviceInfo.getType() == 26 || audioDeviceInfo.getType() == 27)) {
            return new BluetoothAudioDevice(audioDeviceInfo.getProductName().toString());
        }
        if (audioDeviceInfo.getType() == 3 || audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 22) {
            return new WiredAudioDevice();
        }
        if (audioDeviceInfo.getType() == 1) {
            return new EarpieceAudioDevice();
        }
        if (audioDeviceInfo.getType() == 2) {
            return new SpeakerAudioDevice();
        }
        return null;
    }

    @Override
    public final void start(AudioDeviceEvents audioDeviceEvents) {
        this.listener = audioDeviceEvents;
        this.audioManager.registerAudioDeviceCallback(this, this.handler);
    }

    @Override
    public final boolean hasDevice(AudioDevice audioDevice) {
        boolean z;
        // 2 requests output devices only; an empty array returns false without reaching the error
        // report.
        AudioDeviceInfo[] devices = this.audioManager.getDevices(2);
        int i = 0;
        int length = devices.length;
        while (i < length) {
            AudioDeviceInfo audioDeviceInfo = devices[i];
            // A Bluetooth query matches any Bluetooth output, whatever its product name.
            if (audioDevice instanceof BluetoothAudioDevice) {
                z = audioDeviceInfo.getType() == 7 || audioDeviceInfo.getType() == 8 || (Build.VERSION.SDK_INT >= 31 && (audioDeviceInfo.getType() == 26 || audioDeviceInfo.getType() == 27));
            } else if (audioDevice instanceof EarpieceAudioDevice) {
                z = audioDeviceInfo.getType() == 1;
            } else if (audioDevice instanceof SpeakerAudioDevice) {
                z = audioDeviceInfo.getType() == 2;
            } else if (audioDevice instanceof WiredAudioDevice) {
                z = audioDeviceInfo.getType() == 3 || audioDeviceInfo.getType() == 4 || audioDeviceInfo.getType() == 22;
            } else {
                // An unknown AudioDevice subtype is reported and returns false on the first device
                // examined.
                ErrorReporter.reportUnexpected();
                return false;
            }
            if (!z) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesAdded(audioDeviceInfoArr);
        if (audioDeviceInfoArr == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            AudioDevice audioDevice = toAudioDevice(audioDeviceInfo);
            if (audioDevice != null) {
                arrayList.add(audioDevice);
            }
        }
        // toSet collapses entries that are equal by the device classes' equals, so one device
        // listed under two types can yield a single event.
        for (AudioDevice audioDevice : (Set<AudioDevice>) CollectionsKt.toSet(arrayList)) {
            AudioDeviceEvents audioDeviceEvents = this.listener;
            if (audioDeviceEvents != null) {
                audioDeviceEvents.onDeviceAdded(audioDevice);
            }
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesRemoved(audioDeviceInfoArr);
        if (audioDeviceInfoArr == null) {
            return;
        }
        // Removal mirrors onAudioDevicesAdded, with the same filtering and de-duplication.
        ArrayList arrayList = new ArrayList();
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
            AudioDevice audioDevice = toAudioDevice(audioDeviceInfo);
            if (audioDevice != null) {
                arrayList.add(audioDevice);
            }
        }
        for (AudioDevice audioDevice : (Set<AudioDevice>) CollectionsKt.toSet(arrayList)) {
            AudioDeviceEvents audioDeviceEvents = this.listener;
            if (audioDeviceEvents != null) {
                audioDeviceEvents.onDeviceRemoved(audioDevice);
            }
        }
    }

    @Override
    public final void stop() {
        // Unregisters before clearing the sink; start must be called again before events resume.
        this.audioManager.unregisterAudioDeviceCallback(this);
        this.listener = null;
    }
}
