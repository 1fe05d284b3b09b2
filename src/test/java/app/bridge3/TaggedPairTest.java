package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.cg_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedPairTest {
    @Test
    public void keysetIsSavedAsHexUnderItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new TaggedPair(app, "auth_keyset", "auth_prefs").saveCredential(new cg_2(new byte[] {0x0a, (byte) 0xff}));
        assertEquals("0aff", app.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE).getString("auth_keyset", null));
        assertThrows(IllegalArgumentException.class, () -> new TaggedPair(app, null, null));
    }

    @Test
    public void cancelRunsTheActionWhileTheCounterIsNotOne() {
        AtomicInteger runs = new AtomicInteger();
        TaggedPair pair = new TaggedPair((app.plugin.CancelAction) runs::incrementAndGet);
        pair.cancel();
        assertEquals(1, runs.get());
        ((AtomicInteger) pair.second).set(1);
        pair.cancel();
        assertEquals(1, runs.get());
    }

    @Test
    public void completionWithoutStatusPassesTheResult() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new TaggedPair(null, source, false, 3).completeWithStatus("done", null);
        assertEquals("done", source.getTask().getResult());
    }

    @Test
    public void onlyFlaggedCallsFailUnlessAllAre() {
        TaggedPair pair = new TaggedPair(2);
        TaskCompletionSource<Object> flagged = new TaskCompletionSource<>();
        TaskCompletionSource<Object> unflagged = new TaskCompletionSource<>();
        ((java.util.Map<Object, Object>) pair.second).put(flagged, true);
        ((java.util.Map<Object, Object>) pair.second).put(unflagged, false);
        pair.failPendingCalls(false, new Status(8, "gone"));
        assertFalse(flagged.getTask().isSuccessful());
        assertTrue(flagged.getTask().isComplete());
        assertFalse(unflagged.getTask().isComplete());
        pair.failPendingCalls(true, new Status(8, "gone"));
        assertTrue(unflagged.getTask().isComplete());
    }
}
