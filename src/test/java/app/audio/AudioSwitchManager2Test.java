package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioSwitchManager2Test {

    @Test
    public void routingOrderFollowsThePriorityFlags() {
        AudioSwitchManager2 manager = new AudioSwitchManager2(RuntimeEnvironment.getApplication());
        // Default: wired headset first, so Bluetooth, wired, then speaker before the earpiece.
        assertEquals(Arrays.asList(BluetoothAudioDevice.class, WiredAudioDevice.class, SpeakerAudioDevice.class,
                EarpieceAudioDevice.class), manager.getSpeakerRouting().preferredDeviceList);
        manager.wiredHeadsetFirst = false;
        assertEquals(Arrays.asList(BluetoothAudioDevice.class, WiredAudioDevice.class, EarpieceAudioDevice.class,
                SpeakerAudioDevice.class), manager.getSpeakerRouting().preferredDeviceList);
        // bluetoothFirst wins over wiredHeadsetFirst and puts the speaker ahead of Bluetooth.
        manager.wiredHeadsetFirst = true;
        manager.bluetoothFirst = true;
        assertSame(SpeakerAudioDevice.class, manager.getSpeakerRouting().preferredDeviceList.get(0));
        manager.handlerThread.quit();
    }

    @Test
    public void configIsCopiedOntoTheSwitchExceptTheStreamType() {
        AudioSwitchManager2 manager = new AudioSwitchManager2(RuntimeEnvironment.getApplication());
        manager.manageAudioFocus = false;
        manager.audioMode = 0;
        manager.focusMode = 2;
        manager.audioStreamType = 3;
        manager.forceHandleAudioRouting = true;
        AudioDeviceEvents audioSwitch = new AudioDeviceEvents(manager.getSpeakerRouting().preferredDeviceList);
        AudioSwitchManager2.applyConfig(audioSwitch, manager.getConfig());
        assertFalse(audioSwitch.manageAudioFocus);
        assertEquals(0, audioSwitch.config.audioMode);
        assertEquals(2, audioSwitch.config.focusMode);
        assertEquals(2, audioSwitch.config.audioAttributeUsageType);
        assertEquals(true, audioSwitch.forceHandleAudioRouting);
        manager.handlerThread.quit();
    }
}
