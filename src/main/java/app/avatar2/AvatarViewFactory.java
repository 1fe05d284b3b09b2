/*
 * Creates platform views for one of two hosts, chosen by the constructor used. The AvatarPlugin
 * constructor sets mode 0 with DefaultCodec, and the PlayerHost constructor sets mode 1 with
 * PlayerCodecs' codec. Mode 0 builds an AvatarPlatformView and records it in the plugin's view
 * registry. Any other mode looks up an existing ExoPlayer by the playerId in the creation
 * arguments and wraps it in a PlayerPlatformView.
 */
package app.avatar2;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.bridge3.TaggedHolder;
import codec.DefaultCodec;
import video.PlayerCodecs;
import video.VideoPlayback;
import video.ViewCreationParams;
import videohost.PlayerHost;
import videoview.PlayerPlatformView;

public final class AvatarViewFactory extends PlatformViewFactory {
    public final int mode;
    public final Object host;

    public AvatarViewFactory(PlayerHost host) {
        super(PlayerCodecs.codec());
        this.mode = 1;
        this.host = host;
    }

    @Override
    public final PlatformView create(Context context, int viewId, Object args) {
        switch (this.mode) {
            case 0: {
                context.getClass();
                // A mode-0 ViewCallback for this viewId becomes the dispose handler, so disposing
                // the view removes it from the registry entry written below.
                AvatarPlatformView avatarPlatformView = new AvatarPlatformView(context, new ViewCallback(this, viewId, 0));
                AvatarPlugin avatarPlugin = (AvatarPlugin) this.host;
                avatarPlugin.getClass();
                TaggedHolder taggedHolder = avatarPlugin.viewRegistry;
                taggedHolder.getClass();
                Object previous;
                int size;
                // The map write, the active-id check and the size read share the lock on the
                // registry's payload, so a concurrent dispose cannot interleave with them.
                synchronized (taggedHolder.payload) {
                    previous = ((LinkedHashMap) taggedHolder.aux).put(viewId, avatarPlatformView);
                    Integer activeId;
                    // A replaced view is only released when it was the active one.
                    if (previous != avatarPlatformView && (activeId = (Integer) taggedHolder.extra) != null && activeId.intValue() == viewId) {
                        taggedHolder.extra = null;
                    } else {
                        previous = null;
                    }
                    size = ((LinkedHashMap) taggedHolder.aux).size();
                }
                AvatarPlatformView replaced = (AvatarPlatformView) previous;
                // releaseView and endSession run after the lock is dropped, and only for a
                // replaced view that held the active id.
                if (replaced != null) {
                    avatarPlugin.releaseView(replaced);
                }
                if (replaced != null) {
                    avatarPlugin.endSession(replaced);
                }
                Log.d("GenAvatars", "view registered: id=" + viewId + " active=" + size);
                return avatarPlatformView;
            }
            default: {
                ViewCreationParams params = (ViewCreationParams) args;
                Objects.requireNonNull(params);
                long playerId = params.playerId;
                // For an id with no entry in players, LongSparseArray.get returns null and reading
                // exoPlayer throws NullPointerException.
                ExoPlayer exoPlayer = ((VideoPlayback) ((LongSparseArray) ((PlayerHost) this.host).players).get(playerId)).exoPlayer;
                return new PlayerPlatformView(context, exoPlayer);
            }
        }
    }

    public AvatarViewFactory(AvatarPlugin host) {
        super(DefaultCodec.INSTANCE);
        this.mode = 0;
        this.host = host;
    }
}
