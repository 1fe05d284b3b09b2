/*
 * Sends broadcasts to PushReceivedReceiver and reads the JSON-lines queue written through
 * PendingPushStore, one object per push. The tests check that a push the messaging service
 * broadcasts is queued with its id, category and receipt time. They also check that an empty id is
 * dropped and that the queue holds at most fifty entries.
 */
package ai.ixtalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import ai.ixtalia.android.notifications.PushReceivedReceiver;
import app.callbacks.PendingPushStore;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushQueueTest {
    /**
     * A null id or category leaves that extra out. Idling the main looper runs the receiver, and
     * waiting on the empty task lets the write it handed to the executor finish. If no file exists
     * yet, the result is an empty list.
     */
    static List<String> push(Application app, String id, String category) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(app, PushReceivedReceiver.class));
        if (id != null) intent.putExtra("notificationId", id);
        if (category != null) intent.putExtra("category", category);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        PendingPushStore.executor.submit(() -> { }).get();
        File file = new File(app.getFilesDir(), "pending_push_received.jsonl");
        return file.exists() ? Files.readAllLines(file.toPath()) : Collections.emptyList();
    }

    @Test
    public void aPushTheMessagingServiceBroadcastsIsQueued() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the push service hands a data message to the app: its data keys are the intent's extras.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("notificationId", "n-7").putExtra("category", "streak"));
        // The helper's own broadcast has no notificationId and adds no line, so here it only runs
        // the looper and waits for the queued write.
        List<String> lines = push(app, null, null);
        assertEquals(1, lines.size());
        JSONObject entry = new JSONObject(lines.get(0));
        assertEquals("n-7", entry.getString("notificationId"));
        assertEquals("streak", entry.getString("category"));
        // receivedAt is UTC text with milliseconds and a trailing Z.
        assertTrue(entry.getString("receivedAt").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
    }

    /**
     * Forty-nine entries written straight to the store plus n-50 fill the queue to fifty. After
     * n-51 the count is still fifty and n-51 is not the last line, so a full queue refuses new
     * pushes rather than dropping the oldest.
     */
    @Test
    public void emptyIdIsDroppedAndQueueStopsAtFifty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(push(app, "", "chat").isEmpty());
        for (int i = 0; i < 49; i++) {
            new PendingPushStore(app.getFilesDir()).saveReceivedPush("old-" + i, "chat", 0L);
        }
        List<String> full = push(app, "n-50", "chat");
        assertEquals(50, full.size());
        assertEquals("chat", new JSONObject(full.get(49)).getString("category"));
        List<String> lines = push(app, "n-51", "chat");
        assertEquals(50, lines.size());
        assertFalse(lines.get(49).contains("n-51"));
    }
}
