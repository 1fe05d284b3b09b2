/*
 * Sends method calls through the activity's engine to its platform channels and checks each reply
 * under Robolectric. The channels cover startup timing, whether the splash exit is native for the
 * running SDK level, opening a file in a viewer through a content URI with a read grant, and
 * handing over pushes queued in a file. Every call goes through one helper that waits for the push
 * store's executor and the main looper before the reply is read. Each channel answers not
 * implemented for a method it does not handle.
 */
package ai.ixtalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import app.callbacks.PendingPushStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimingSplashFileQueueChannelsTest {
    MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so the engine and its
        // channels exist before a test sends anything.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    q7.w_2.Answer call(String channel, String method, Object args) throws Exception {
        q7.w_2.Answer r = activity.getFlutterEngine().c.e.send("ixtalia/" + channel, method, args);
        // Waiting on an empty task lets work already queued on this executor finish first,
        // provided it runs tasks in order; idling the main looper then delivers replies posted
        // back to it.
        PendingPushStore.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails the test when a handler never replied, instead of letting it read an empty answer.
        assertTrue(r.answered);
        return r;
    }

    /**
     * Null values are stored as given, so tests can send a missing path or leave the MIME type
     * out.
     */
    static Map<String, Object> args(String path, String mimeType) {
        Map<String, Object> m = new HashMap<>();
        m.put("path", path);
        m.put("mimeType", mimeType);
        return m;
    }

    @Test
    public void startupTimingMeasuresFromProcessStart() throws Exception {
        // Pins the process start uptime and moves the clock on; the reply must match values
        // recomputed here from SystemClock and Process after the move.
        ReflectionHelpers.setStaticField(Process.class, "sStartUptimeMillis", 200L);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        Map<?, ?> t = (Map<?, ?>) call("startup_timing", "getStartupTiming", null).value;
        assertEquals(SystemClock.uptimeMillis(), t.get("nowUptimeMillis"));
        assertEquals(Process.getStartUptimeMillis(), t.get("processStartUptimeMillis"));
        assertEquals(SystemClock.uptimeMillis() - Process.getStartUptimeMillis(), t.get("sinceProcessStartMillis"));
        assertTrue(call("startup_timing", "getTiming", null).notImplemented);
    }

    @Test
    public void nativeSplashExitIsNativeFromApi31ButNot33() throws Exception {
        assertEquals(true, call("native_splash", "usesNativeSplashExit", null).value);
        assertTrue(call("native_splash", "hide", null).notImplemented);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally even when the assertion throws,
        // keeping the override out of later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            assertEquals(false, call("native_splash", "usesNativeSplashExit", null).value);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void fileViewerOpensFileInViewerWithReadGrant() throws Exception {
        File file = new File(activity.getFilesDir(), "docs/report.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "%PDF".getBytes());
        String path = file.getPath();
        assertEquals(true, call("file_viewer", "open", args(path, null)).value);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file's path below the files folder reappears after the files segment of the content
        // URI, so the shared folder covers the files directory.
        assertEquals("content://ai.ixtalia.android.com.shekarmudaliyar.social_share/files/docs/report.pdf", view.getDataString());
        // Reading through the content resolver shows the URI resolves to the same bytes that were
        // written.
        try (InputStream in = activity.getContentResolver().openInputStream(view.getData())) {
            assertEquals("%PDF", new String(in.readAllBytes()));
        }
        // With no MIME type given, the type comes from the .pdf extension; the explicit type below
        // replaces it.
        assertEquals("application/pdf", view.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        call("file_viewer", "open", args(path, "text/plain"));
        assertEquals("text/plain", shadowOf(activity).getNextStartedActivity().getType());
        assertTrue(call("file_viewer", "share", args(path, null)).notImplemented);
    }

    @Test
    public void fileViewerAnswersFalseOutsideSharedFoldersOrWithoutViewerAndErrorWithoutPath() throws Exception {
        // A file under app_flutter in the data folder lies outside the shared folders and answers
        // false.
        assertEquals(false, call("file_viewer", "open", args(activity.getDataDir() + "/app_flutter/a.pdf", null)).value);
        // With activity checking on, starting an activity that nothing resolves fails, so open
        // answers false even for a file in the shared folder.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(false, call("file_viewer", "open", args(activity.getFilesDir() + "/a.pdf", null)).value);
        q7.w_2.Answer noPath = call("file_viewer", "open", args(null, "text/plain"));
        assertEquals("invalid_arguments", noPath.errorCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pushQueueChannelHandsOverQueuedPushes() throws Exception {
        // Written through a store on the same files folder the activity uses; each drained entry
        // is a JSON string.
        new PendingPushStore(activity.getFilesDir()).saveReceivedPush("n-7", "chat", 0L);
        List<?> pushes = (List<?>) call("push_received_queue", "drainPendingPushes", null).value;
        assertEquals(1, pushes.size());
        assertEquals("n-7", new JSONObject((String) pushes.get(0)).getString("notificationId"));
        // A second drain is empty, so draining removes what it hands over.
        assertTrue(((List<?>) call("push_received_queue", "drainPendingPushes", null).value).isEmpty());
        assertTrue(call("push_received_queue", "clear", null).notImplemented);
    }

    @Test
    public void pushQueueDrainThatCannotReadAnswersError() throws Exception {
        // A directory in place of the queue file makes reading fail, which the channel answers
        // with an error instead of a list.
        new File(activity.getFilesDir(), "pending_push_received.jsonl").mkdirs();
        assertEquals("drain_failed", call("push_received_queue", "drainPendingPushes", null).errorCode);
    }
}
