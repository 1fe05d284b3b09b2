/*
 * Plays a clip through the avatar video player with a stub frame sink and a callback registered
 * through setOnError. That callback records each bitmap and index it receives, and the tests treat
 * these as the delivered frames. The main looper is stepped in 10 ms slices with short real sleeps
 * between them, so work on other threads can post back. The tests follow the state through play,
 * reset, pause, resume, stop, an end report and close, and check that ticks stop, that the sink is
 * flushed once and that ticks are counted as skipped when no view is set.
 */
package app.avatar.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvatarVideoPlayerTest {
    // The view's capture: a fresh frame per call, as a drawn TextureView gives.
    static final class Screen extends TextureView {
        Screen(Context c) { super(c); }
        /**
         * A new 4×4 bitmap on every call, so no two captures are the same object.
         */
        @Override public Bitmap getBitmap() { return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888); }
    }

    /**
     * Returned by the sink for every frame; the callback receiving this same instance shows it
     * gets the sink's output rather than the capture.
     */
    final Bitmap rendered = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    final List<Integer> frames = new ArrayList<>();
    final List<Object> got = new ArrayList<>();
    int flushes;

    AvatarVideoPlayer player(boolean withView) {
        Context c = RuntimeEnvironment.getApplication();
        AvatarVideoPlayer p = new AvatarVideoPlayer(c);
        p.setFrameSink(new FrameSink() {
            public void onTimestamp(long now) {}
            public Object renderFrame(Bitmap b, int idx, long ts, Continuation k) { return rendered; }
            public void release() {}
            public void flush() { flushes++; }
        });
        p.setOnError((Function2<Bitmap, Integer, Unit>) (b, i) -> { got.add(b); frames.add(i); return Unit.INSTANCE; });
        // Left null for the test that expects ticks to be skipped.
        if (withView) p.textureView = new Screen(c);
        p.play(Uri.parse("file:///clip.mp4"), null, PlayMode.REPEAT);
        return p;
    }

    /**
     * 120 ms gives 12 slices; the final idle runs anything already due.
     */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsAClipHandsEachTickFrameToTheCallbackAndStops() throws Exception {
        AvatarVideoPlayer p = player(true);
        // play alone leaves the player LOADED and buffered; the tests call reset to reach PLAYING
        // before frames arrive.
        assertEquals(PlayerState.LOADED, p.getState().getValue());
        assertEquals(Boolean.TRUE, p.getBuffered().getValue());
        p.reset();
        assertEquals(PlayerState.PLAYING, p.getState().getValue());
        run(120);
        assertTrue(frames.size() >= 2);
        // Frame indices count up from 0 in tick order.
        assertEquals(Integer.valueOf(0), frames.get(0));
        assertEquals(Integer.valueOf(1), frames.get(1));
        assertSame(rendered, got.get(0));
        p.stop();
        run(10);
        int seen = frames.size();
        assertEquals(PlayerState.IDLE, p.getState().getValue());
        assertEquals(Long.valueOf(0L), p.getPosition().getValue());
        // Stop flushes the sink once and sets the position back to 0; no frame arrives afterwards.
        assertEquals(1, flushes);
        run(120);
        assertEquals(seen, frames.size());
        p.close();
        assertEquals(null, p.videoPlayer);
    }

    @Test
    public void endedReportStopsTheTickAndTheEndHandlerRunsOnce() throws Exception {
        AvatarVideoPlayer p = player(true);
        int[] ended = {0};
        p.setOnEnded((kotlin.jvm.functions.Function0<Unit>) () -> { ended[0]++; return Unit.INSTANCE; });
        p.reset();
        run(50);
        // The listener's report of state 4 moves the player to IDLE, and no more frames arrive.
        p.getPlayerListener().onPlaybackState(4);
        assertEquals(PlayerState.IDLE, p.getState().getValue());
        int seen = frames.size();
        run(120);
        assertEquals(seen, frames.size());
        p.getPlayerListener().onCompletion();
        p.getPlayerListener().onCompletion();
        // Two completion calls run the end handler only once.
        assertEquals(1, ended[0]);
    }

    @Test
    public void resumeAfterPausePlaysAndTicksAgain() throws Exception {
        AvatarVideoPlayer p = player(true);
        p.reset();
        run(50);
        p.pause();
        assertEquals(PlayerState.PAUSED, p.getState().getValue());
        int seen = frames.size();
        p.resume();
        run(120);
        assertEquals(PlayerState.PLAYING, p.getState().getValue());
        assertTrue(frames.size() > seen);
    }

    @Test
    public void withoutAViewTicksAreCountedAsSkippedUntilPause() throws Exception {
        AvatarVideoPlayer p = player(false);
        p.reset();
        run(120);
        assertTrue(frames.isEmpty());
        // With no view no frame reaches the callback, and at least three ticks in 120 ms are
        // counted as skipped.
        assertTrue(p.skippedFrames >= 3);
        p.pause();
        run(10);
        // Pausing sets the skipped count back to 0 and flushes the sink once.
        assertEquals(0, p.skippedFrames);
        assertEquals(1, flushes);
    }
}
