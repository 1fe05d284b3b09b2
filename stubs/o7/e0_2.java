// Stand-in for the media player library's ExoPlayer implementation (obfuscated name o7.e0_2, AAR-only). No media is
// decoded: it keeps the playlist, the repeat mode, the volume and the output surface, reports the playback state and
// playing changes to its listeners, and runs the position as a clock from the last seek while it plays. The duration
// is unknown (0) and the media never ends on its own.
package o7;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.EventSink;
import playback.PlaybackInfo;

public final class e0_2 implements PlaybackInfo {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;

    private final Context context;
    private final CopyOnWriteArrayList<EventSink> listeners = new CopyOnWriteArrayList<>();
    private final List<Object> playlist = new ArrayList<>();
    private int itemIndex;
    private int repeatMode;
    private float volume = 1.0f;
    private Surface surface;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean released;
    private long basePositionMs;
    private long baseUptimeMs;

    e0_2(Context context) {
        this.context = context;
    }

    /** Adds a listener. */
    public void a(EventSink listener) {
        listeners.add(listener);
    }

    /** Sets the repeat mode (0 off, 1 one, 2 all). */
    public void Y(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Sets the volume (0 to 1). */
    public void f0(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    /** Sets the output surface; null detaches it. */
    public void d0(Surface surface) {
        this.surface = surface;
    }

    /** Checks the player is used from one thread; the stand-in only refuses a released player. */
    public void l0() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }

    /** The media sources for the given media items. */
    public List<Object> e(List<?> mediaItems) {
        return new ArrayList<>(mediaItems);
    }

    /**
     * Replaces the playlist. A start index of -1 keeps the current item (0 when out of range); with resetPosition
     * the position goes back to the start.
     */
    public void U(List<?> sources, int startIndex, long startPositionMs, boolean resetPosition) {
        playlist.clear();
        playlist.addAll(sources);
        if (startIndex >= 0) {
            itemIndex = startIndex;
        }
        if (itemIndex >= playlist.size()) {
            itemIndex = 0;
        }
        long start = resetPosition || startPositionMs == TIME_UNSET ? 0L : startPositionMs;
        moveTo(start);
        if (playlist.isEmpty() && playbackState != STATE_IDLE) {
            changeState(STATE_IDLE);
        } else if (playbackState != STATE_IDLE) {
            // A prepared player buffers the new media and is ready again at once (nothing is decoded).
            changeState(STATE_BUFFERING);
            changeState(STATE_READY);
        }
    }

    /** Inserts sources at index (clamped to the playlist's end). */
    public void b(int index, List<?> sources) {
        playlist.addAll(Math.min(Math.max(index, 0), playlist.size()), sources);
    }

    /** Prepares the playlist: ready when it holds media. */
    public void J() {
        l0();
        if (!playlist.isEmpty() && playbackState == STATE_IDLE) {
            changeState(STATE_READY);
            if (playWhenReady) {
                playingChanged(true);
            }
        }
    }

    /** Sets whether it plays once ready. */
    public void W(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        long position = n();
        this.playWhenReady = playWhenReady;
        moveTo(position);
        if (wasPlaying != isPlaying()) {
            playingChanged(isPlaying());
        }
    }

    private boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY && !released;
    }

    /** Current position in milliseconds. */
    public long n() {
        if (!isPlaying()) {
            return basePositionMs;
        }
        return basePositionMs + (SystemClock.uptimeMillis() - baseUptimeMs);
    }

    /** Seeks within the current item. */
    public void P(long positionMs) {
        moveTo(Math.max(0L, positionMs));
    }

    /** Seeks to an item of the playlist; TIME_UNSET starts it from its beginning. */
    public void O(int index, long positionMs, boolean repeatCurrentItem) {
        if (index < 0 || (!playlist.isEmpty() && index >= playlist.size())) {
            return;
        }
        itemIndex = index;
        moveTo(positionMs == TIME_UNSET ? 0L : positionMs);
    }

    /** Releases the player; listeners are dropped. */
    public void K() {
        if (released) {
            return;
        }
        released = true;
        surface = null;
        listeners.clear();
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    private void moveTo(long positionMs) {
        basePositionMs = positionMs;
        baseUptimeMs = SystemClock.uptimeMillis();
    }

    private void changeState(int state) {
        playbackState = state;
        for (EventSink listener : listeners) {
            listener.onPlaybackState(state);
        }
    }

    private void playingChanged(boolean playing) {
        for (EventSink listener : listeners) {
            listener.onPlayingChanged(playing);
        }
    }
}
