/*
 * Contract for a closeable video player that plays one or two Uris in a PlayMode, delivers frames
 * to a FrameSink, reports end and error through callbacks, and exposes buffered, duration,
 * position, state and video-size values as StateFlows that callers observe.
 */
package app.avatar.player;

import android.net.Uri;

import com.example.liteavatar.api.AvatarVideoMode;

import java.io.Closeable;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface AvatarVideoController extends Closeable {
    void setMode(AvatarVideoMode mode);
    void play(Uri uri, Uri second, PlayMode mode);
    void resume();
    void reset();
    void setFrameSink(FrameSink frameSink);
    void setOnEnded(Function0 handler);
    StateFlow getBuffered();
    StateFlow getDuration();
    StateFlow getPosition();
    StateFlow getState();
    void pause();
    void setOnError(Function2 handler);
    void stop();
    StateFlow getVideoSize();
    void seekTo(long positionMs);
}
