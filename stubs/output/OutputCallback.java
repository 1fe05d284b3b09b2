// Stand-in for Media3's audio sink listener (AAR-only): told the device audio is now routed to.
package output;

import android.media.AudioDeviceInfo;

public interface OutputCallback {
    void onRoutingChanged(AudioDeviceInfo device);
}
