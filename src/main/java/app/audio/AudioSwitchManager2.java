/*
 * Holds the settings for an audio session and owns a dedicated background thread with a Handler
 * bound to that thread's looper. getConfig copies the mutable fields into an immutable
 * SessionConfig, and the static applyConfig writes such a config onto an AudioDeviceEvents
 * instance. getSpeakerRouting turns the two priority flags into an ordered list of device classes.
 * Changing a field has no effect on a device switcher until a config is taken again and applied.
 */
package app.audio;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.audio.AudioDeviceEvents;
import app.audio.BluetoothAudioDevice;
import app.audio.EarpieceAudioDevice;
import app.audio.SpeakerAudioDevice;
import app.audio.WiredAudioDevice;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AudioSwitchManager2 {
    public final Context context;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public AudioDeviceEvents audioSwitch;
    public boolean manageAudioFocus = true;
    public int audioMode = 3;
    public int focusMode = 1;
    public int audioStreamType;
    public int audioAttributeUsageType = 2;
    public int audioAttributeContentType = 1;
    public boolean forceHandleAudioRouting;
    public boolean wiredHeadsetFirst = true;
    public boolean bluetoothFirst;
    public boolean speakerOnEnabled;

    /**
     * A null context fails at once with NullPointerException, before any thread is created.
     */
    public AudioSwitchManager2(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        HandlerThread handlerThread = new HandlerThread("LKAudioSwitchThread");
        // The thread must be started before getLooper() is called, because the looper only exists
        // once the thread is running. The Handler then posts its work onto this thread.
        handlerThread.start();
        this.handlerThread = handlerThread;
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Copies six of the seven config values. audioStreamType is not copied: four go into
     * audioSwitch.config and two go onto audioSwitch itself.
     */
    public static void applyConfig(AudioDeviceEvents audioSwitch, SessionConfig sessionConfig) {
        audioSwitch.manageAudioFocus = sessionConfig.manageAudioFocus;
        audioSwitch.config.audioMode = sessionConfig.audioMode;
        audioSwitch.config.focusMode = sessionConfig.focusMode;
        audioSwitch.config.audioAttributeUsageType = sessionConfig.audioAttributeUsageType;
        audioSwitch.config.audioAttributeContentType = sessionConfig.audioAttributeContentType;
        audioSwitch.forceHandleAudioRouting = sessionConfig.forceHandleAudioRouting;
    }

    /**
     * Takes a snapshot, so later changes to this manager do not change a SessionConfig that was
     * already returned.
     */
    public final SessionConfig getConfig() {
        return new SessionConfig(this.manageAudioFocus, this.audioMode, this.focusMode, this.audioStreamType, this.audioAttributeUsageType, this.audioAttributeContentType, this.forceHandleAudioRouting);
    }

    /**
     * bluetoothFirst wins over wiredHeadsetFirst. With the defaults (wiredHeadsetFirst true,
     * bluetoothFirst false) the order is Bluetooth, wired, speaker, earpiece.
     */
    public final SpeakerRouting getSpeakerRouting() {
        List list;
        if (this.bluetoothFirst) {
            // The speaker comes first, ahead of Bluetooth.
            list = CollectionsKt.listOf(new Class[]{SpeakerAudioDevice.class, BluetoothAudioDevice.class, WiredAudioDevice.class, EarpieceAudioDevice.class});
        } else if (this.wiredHeadsetFirst) {
            list = CollectionsKt.listOf(new Class[]{BluetoothAudioDevice.class, WiredAudioDevice.class, SpeakerAudioDevice.class, EarpieceAudioDevice.class});
        } else {
            // With both flags false, the earpiece is ranked above the speaker.
            list = CollectionsKt.listOf(new Class[]{BluetoothAudioDevice.class, WiredAudioDevice.class, EarpieceAudioDevice.class, SpeakerAudioDevice.class});
        }
        return new SpeakerRouting(list);
    }
}
