package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.dispatch8.TaskRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceReleaserTest {
    @Test
    public void teardownClearsThePlayerAndSkipsLaterWork() {
        SurfaceReleaser holder = new SurfaceReleaser(RuntimeEnvironment.getApplication(), false);
        holder.mediaPlayer = new MediaPlayer();
        holder.snapshot = new PlaybackSnapshot(9000, 1200, 7, true, true);
        List<String> ran = new ArrayList<>();
        holder.enqueue(() -> ran.add("before"));
        shadowOf(holder.handlerThread.getLooper()).idle();
        holder.released = true;
        holder.playerHandler.post(new TaskRunner(22, holder, null));
        holder.enqueue(() -> ran.add("after"));
        shadowOf(holder.handlerThread.getLooper()).idle();
        assertEquals(List.of("before"), ran);
        assertNull(holder.mediaPlayer);
        // Teardown keeps duration, position and session, but the player is neither prepared nor playing.
        assertEquals(new PlaybackSnapshot(9000, 1200, 7, false, false), holder.snapshot);
    }

    @Test
    public void completionStopsPlayingAndTellsTheView() {
        SurfaceReleaser holder = new SurfaceReleaser(RuntimeEnvironment.getApplication(), false);
        holder.snapshot = new PlaybackSnapshot(9000, 1200, 7, true, true);
        holder.setPendingState(new PendingPlaybackState(true, 3));
        List<String> told = new ArrayList<>();
        holder.onCompleted = () -> { told.add("done"); return Unit.INSTANCE; };
        new CompletionListener(holder).onCompletion(new MediaPlayer());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(holder.snapshot.isPlaying);
        assertTrue(holder.snapshot.prepared);
        assertEquals(9000, holder.snapshot.durationMs);
        assertNull(holder.pendingState);
        assertEquals(List.of("done"), told);
    }
}
