/*
 * Checks what MyApp's startup does: the messaging app id and API key it sets, and the Flutter
 * messaging callback handles it clears from preferences. Each test writes the handles with commit,
 * so they are on disk before onCreate. It then waits on an empty task on
 * PendingPushStore.executor, so the clearing that onCreate queued there has run.
 */
package ai.ixtalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.callbacks.PendingPushStore;
import app.messaging3.b0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startInitialisesMessengerAndForgetsStoredFlutterHandles() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals("APP_ID_PLACEHOLDER", b0_2.n.appId);
        assertEquals("API_KEY_PLACEHOLDER", b0_2.n.apiKey);

        SharedPreferences prefs = app.getSharedPreferences("io.flutter.firebase.messaging.callback", 0);
        prefs.edit().putLong("callback_handle", 1L).putLong("user_callback_handle", 2L).commit();
        app.onCreate();
        PendingPushStore.executor.submit(() -> { }).get();
        assertFalse(prefs.contains("callback_handle"));
        assertFalse(prefs.contains("user_callback_handle"));
    }

    /**
     * With only user_callback_handle stored, it is kept, so the handles are removed only when
     * callback_handle is present.
     */
    @Test
    public void userHandleStaysWithoutCallbackHandle() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("io.flutter.firebase.messaging.callback", 0);
        prefs.edit().putLong("user_callback_handle", 2L).commit();
        app.onCreate();
        PendingPushStore.executor.submit(() -> { }).get();
        assertTrue(prefs.contains("user_callback_handle"));
    }
}
