/*
 * Drives a player that owns two texture views through load, play, switching the active side, stop
 * and close. It checks that the combined state, buffered, video-size and position flows always
 * mirror whichever underlying player is active. Screen returns a fixed small bitmap, so frame
 * grabs produce a bitmap on the JVM. run advances the main looper in small slices so posted work
 * and background threads can interleave.
 */
package app.avatar.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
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
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DualVideoPlayerTest {
    /**
     * getBitmap always returns a new 4×4 ARGB_8888 bitmap, whatever the surface holds, so each
     * frame delivered to the callback carries a real Bitmap.
     */
    static final class Screen extends TextureView {
        Screen(Context c) { super(c); }
        @Override public Bitmap getBitmap() { return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888); }
    }

    /**
     * Advances the main looper's clock by ms in 10 ms slices, sleeping 5 ms of wall time after
     * each so other threads can post back. For example, run(120) makes 12 slices (t = 0, 10, …,
     * 110), and the final idle() runs tasks that became due during the last slice.
     */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The dual player makes a player per view through SupportUtils and plays the left one; its flows follow the
    // active player, and frames reach the callback it hands both players.
    @Test
    public void createsAPlayerPerViewPlaysTheLeftOneAndFollowsTheActivePlayer() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        TextureView left = new Screen(c);
        TextureView right = new Screen(c);
        DualVideoPlayer dual = new DualVideoPlayer(c, left, right);
        // Each player is registered as its view's SurfaceTextureListener, which is how the test
        // reaches the right-hand player without a field on the dual player.
        assertSame(dual.leftPlayer, left.getSurfaceTextureListener());
        assertSame(left, dual.leftPlayer.textureView);
        AvatarVideoPlayer rightPlayer = (AvatarVideoPlayer) right.getSurfaceTextureListener();
        assertNotSame(dual.leftPlayer, rightPlayer);

        List<Integer> frames = new ArrayList<>();
        // The Function2 passed to setOnError records the Integer argument of every call; after
        // playback the test expects at least two calls.
        dual.setOnError((Function2<Bitmap, Integer, Unit>) (b, i) -> { frames.add(i); return Unit.INSTANCE; });
        dual.play(Uri.parse("file:///clip.mp4"), null, PlayMode.REPEAT);
        run(10);
        assertEquals(PlayerState.LOADED, dual.getState().getValue());
        assertEquals(Boolean.TRUE, dual.getBuffered().getValue());
        // play starts only the left player, so the right player's videoPlayer is still null.
        assertEquals(null, rightPlayer.videoPlayer);

        // reset, not play, is what moves the loaded clip to PLAYING here; 120 ms of looper time
        // leaves room for at least two frame callbacks.
        dual.reset();
        run(120);
        assertEquals(PlayerState.PLAYING, dual.getState().getValue());
        assertTrue(frames.size() >= 2);
        assertEquals(dual.leftPlayer.getVideoSize().getValue(), dual.getVideoSize().getValue());
        assertTrue((Integer) dual.getVideoSize().getValue() >= 1);

        // With the idle right player active, the combined flows report its values: IDLE, not
        // buffered, size 0.
        dual.switchActivePlayer();
        run(10);
        assertSame(rightPlayer, dual.getActivePlayer());
        assertEquals(PlayerState.IDLE, dual.getState().getValue());
        assertEquals(Boolean.FALSE, dual.getBuffered().getValue());
        assertEquals(Integer.valueOf(0), dual.getVideoSize().getValue());

        // Switching back shows the left player's PLAYING state again, so the left player kept
        // playing while it was inactive.
        dual.switchActivePlayer();
        run(10);
        assertEquals(PlayerState.PLAYING, dual.getState().getValue());
        dual.stop();
        run(10);
        assertEquals(PlayerState.IDLE, dual.getState().getValue());
        assertEquals(Long.valueOf(0L), dual.getPosition().getValue());
        // close releases the left player's videoPlayer, which then reads null.
        dual.close();
        assertEquals(null, dual.leftPlayer.videoPlayer);
    }
}
