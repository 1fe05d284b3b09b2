/*
 * Forwards Android's communication device change callback to its EventType owner by calling
 * update, ignoring which device the callback passes.
 */
package audio2;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final EventType owner;

    public CommunicationDeviceListener(EventType eventType) {
        this.owner = eventType;
    }

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        this.owner.update();
    }
}
