// Stand-in for Media3's audio track routing listener (AAR-only): tells the holder's callback (secondary) where a
// track it listens to is routed now.
package audio;

import android.media.AudioRouting;

import app.core.MultiHolder;
import output.OutputCallback;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    private final MultiHolder holder;

    public RoutingListener(MultiHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        OutputCallback callback = (OutputCallback) holder.secondary;
        if (callback != null) {
            callback.onRoutingChanged(router.getRoutedDevice());
        }
    }
}
