package audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.audio.AudioDeviceEvents;
import app.audio.BluetoothAudioDevice;
import app.audio.EarpieceAudioDevice;
import app.audio.SpeakerAudioDevice;
import app.audio.WiredAudioDevice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class AudioDeviceMonitorTest {

    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    @Test
    public void platformDevicesReachTheSwitchOncePerKindAndUnknownTypesAreDropped() {
        AudioManager audioManager =
                (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceMonitor monitor = new AudioDeviceMonitor(audioManager, new Handler(Looper.getMainLooper()));
        AudioDeviceEvents audioSwitch = new AudioDeviceEvents(Arrays.asList(BluetoothAudioDevice.class,
                WiredAudioDevice.class, SpeakerAudioDevice.class, EarpieceAudioDevice.class));
        monitor.start(audioSwitch);
        // Two wired types (3 and 4) make one wired device; type 15 has no kind.
        monitor.onAudioDevicesAdded(new AudioDeviceInfo[] {device(1), device(3), device(4), device(15)});
        assertEquals(2, audioSwitch.availableDevices.size());
        assertTrue(audioSwitch.selectedDevice instanceof WiredAudioDevice);
        monitor.onAudioDevicesRemoved(new AudioDeviceInfo[] {device(22)});
        assertTrue(audioSwitch.selectedDevice instanceof EarpieceAudioDevice);
    }
}
