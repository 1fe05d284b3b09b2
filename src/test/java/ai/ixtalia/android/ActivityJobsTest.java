/*
 * Drives MainActivity under Robolectric to check its volume keys, splash exit and system back
 * callback. Volume tests set stream volumes through AudioManager, may switch the volume stream
 * over the audio_diagnostics channel, and read the volumes back once key has drained the
 * activity's executor. Back tests opt the app in before setup, attach and detach the view given to
 * setUnityPlayer, and compare attachStateListener.callback with the dispatcher's top callback.
 */
package ai.ixtalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedCallback;
import android.window.SplashScreenView;
import android.window.WindowOnBackInvokedDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
    /**
     * Both the down and the up event must report consumed. Shutting the executor down and awaiting
     * it, for up to 5 s, lets the volume change the key queued finish before the caller asserts.
     * The executor then takes no more tasks, so each test calls this once per activity.
     */
    private static void key(MainActivity a, int code) throws Exception {
        assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
        assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)));
        a.executor.shutdown();
        a.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * With no stream chosen over the channel, the keys move STREAM_MUSIC, so 5 lowers to 4.
     */
    @Test
    public void volumeKeysAdjustTheChosenStream() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = a.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Music starts at 5 and the call stream at 2. If the key had raised music it would read 6, so
     * reading 3 shows the key adjusted the call stream.
     */
    @Test
    public void mediaVolumeControlOffPutsTheKeysOnTheCallStream() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = a.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 2, 0);
        q7.w_2 dart = a.getFlutterEngine().c.e;
        dart.send("ixtalia/audio_diagnostics", "setVolumeControlStream",
                java.util.Collections.singletonMap("useMediaAudioMode", false));
        assertEquals(AudioManager.STREAM_VOICE_CALL, a.getVolumeControlStream());
        key(a, KeyEvent.KEYCODE_VOLUME_UP);
        // Robolectric's raise sets every stream to the adjusted stream's volume + 1.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * A non-volume key returns false, so it goes on to default handling. After destroy the volume
     * keys are still consumed, as key asserts, but music stays at 5.
     */
    @Test
    public void otherKeysPassAndKeysAfterDestroyAreSwallowed() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        AudioManager audio = a.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertFalse(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        c.pause().stop().destroy();
        key(a, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * The shadow's splashScreen field is replaced before setup, so onCreate registers its listener
     * on this subclass, which stores it in exit[0]. If no listener is set, exit[0] stays null and
     * the call below throws.
     */
    @Test
    public void splashExitRemovesTheSplashView() {
        // The exit listener MainActivity sets on its splash screen, called as the system calls it.
        android.window.SplashScreen.OnExitAnimationListener[] exit = {null};
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.Shadows.shadowOf(c.get()), "splashScreen",
                new org.robolectric.fakes.RoboSplashScreen() {
                    @Override
                    public void setOnExitAnimationListener(android.window.SplashScreen.OnExitAnimationListener l) { exit[0] = l; }
                });
        SplashScreenView view = new SplashScreenView(c.setup().get());
        exit[0].onSplashScreenExit(view);
        assertEquals(View.GONE, view.getVisibility());
    }

    // The manifest's android:enableOnBackInvokedCallback="true", which the build's aapt does not know.
    private static ActivityController<MainActivity> optedIn() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        c.get().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        return c;
    }

    /**
     * Returns the callback the window's dispatcher would invoke first, which the tests compare
     * with the listener's own callback.
     */
    private static OnBackInvokedCallback top(MainActivity a) {
        return ((WindowOnBackInvokedDispatcher) a.getWindow().getDecorView().getViewRootImpl()
                .getOnBackInvokedDispatcher()).getTopCallback();
    }

    /**
     * A view given to setUnityPlayer while detached registers nothing. Attaching it to the content
     * view makes the listener's callback the top one, and detaching removes it again. Invoking the
     * callback forwards back to Flutter as a popRoute call on flutter/navigation. After destroy
     * the listener is unregistered and holds no view.
     */
    @Test
    public void unityViewHoldsTheBackCallbackWhileAttached() {
        ActivityController<MainActivity> c = optedIn().setup();
        MainActivity a = c.get();
        View unity = new View(a);
        a.setUnityPlayer(unity);
        assertNotSame(a.attachStateListener.callback, top(a));
        ViewGroup content = a.findViewById(android.R.id.content);
        content.addView(unity);
        assertSame(a.attachStateListener.callback, top(a));
        a.attachStateListener.callback.onBackInvoked();
        assertEquals("popRoute", a.getFlutterEngine().c.e.invoked("flutter/navigation").get(0).method);

        content.removeView(unity);
        assertNotSame(a.attachStateListener.callback, top(a));
        content.addView(unity);
        assertSame(a.attachStateListener.callback, top(a));
        c.pause().stop().destroy();
        assertFalse(a.attachStateListener.registered);
        assertNull(a.attachStateListener.attachedView);
    }

    /**
     * A view that is already attached when handed over registers at once. Handing over something
     * that is not a View unregisters, and the old view's later detach and attach no longer bring
     * the callback back.
     */
    @Test
    public void anAttachedUnityViewRegistersAtOnceAndANonViewUnregisters() {
        MainActivity a = optedIn().setup().get();
        View unity = new View(a);
        ViewGroup content = a.findViewById(android.R.id.content);
        content.addView(unity);
        a.setUnityPlayer(unity);
        assertSame(a.attachStateListener.callback, top(a));
        a.setUnityPlayer("not a view");
        assertNotSame(a.attachStateListener.callback, top(a));
        content.removeView(unity);
        content.addView(unity);
        assertNotSame(a.attachStateListener.callback, top(a));
    }
}
