/*
 * Exercises AudioModeHandler through its static handleMethodCall entry point on Robolectric's
 * shadow AudioManager, capturing each reply in a Reply object. setUp builds a fresh handler for
 * every test, and its stream-choice callback appends to streamChoices, so a test can check whether
 * any choice was made. The tests cover the dumpState map, the argument check in
 * setVolumeControlStream, and the start and stop of the mode guard. They also cover the guard's
 * delayed reset on the main looper, the releaseCommunicationAudio summary, the not-implemented
 * fallback and the naming helpers.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioModeHandlerTest {
    /**
     * Keeps the success value, the error as "code: message" with details dropped, and a flag for
     * notImplemented, so a test can see which path the handler took.
     */
    static final class Reply implements MethodChannel.Result {
        Object value;
        String error;
        boolean notImplemented;

        public void success(Object result) { value = result; }
        public void error(String code, String message, Object details) { error = code + ": " + message; }
        public void notImplemented() { notImplemented = true; }
    }

    AudioManager audioManager;
    final List<Object> streamChoices = new ArrayList<>();
    AudioModeHandler handler;

    @Before
    public void setUp() {
        audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Every value the handler passes to this callback lands in streamChoices, so tests assert
        // on the list instead of on a real stream setting.
        handler = new AudioModeHandler(audioManager, value -> streamChoices.add(value));
    }

    /**
     * Only for calls expected to succeed: it fails the test if any error was reported, then casts
     * the success value to a Map, so it suits only methods that answer with a map.
     */
    Map call(String method, Object arguments) {
        Reply reply = new Reply();
        AudioModeHandler.handleMethodCall(handler, new MethodCall(method, arguments), reply);
        assertEquals(null, reply.error);
        return (Map) reply.value;
    }

    @Test
    public void dumpStateReportsModeAndVolumes() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        Map state = call("dumpState", null);
        // 3 is the value of MODE_IN_COMMUNICATION, so "mode" carries the raw constant and
        // "modeName" its readable form.
        assertEquals(3, state.get("mode"));
        assertEquals("IN_COMMUNICATION", state.get("modeName"));
        assertEquals(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), state.get("musicVolume"));
        assertTrue(state.get("outputDevices") instanceof List);
        // Pins the reply to exactly ten keys, so adding or dropping a dumpState field breaks this
        // test.
        assertEquals(10, state.size());
    }

    @Test
    public void setVolumeControlStreamNeedsItsArgument() {
        Reply reply = new Reply();
        AudioModeHandler.handleMethodCall(handler, new MethodCall("setVolumeControlStream", Collections.emptyMap()), reply);
        // An empty argument map must produce this error before any value reaches the stream-choice
        // callback.
        assertEquals("invalid_arguments: useMediaAudioMode is required", reply.error);
        assertTrue(streamChoices.isEmpty());
    }

    @Test
    public void guardResetsCommunicationModeUntilStopped() {
        assertEquals(Collections.singletonMap("registered", true), call("startAudioModeGuard", null));
        // Starting again while the guard is on answers with reason already-active instead of
        // registering a second time.
        assertEquals("already-active", call("startAudioModeGuard", null).get("reason"));

        // Mode changes to IN_COMMUNICATION put the mode back to NORMAL 80 ms after the last one.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The listener is called directly and the main looper is idled by hand, so the delayed
        // reset runs only when the test advances time.
        handler.modeListener.onModeChanged(AudioManager.MODE_IN_COMMUNICATION);
        // Idling 79 ms and then 1 ms more shows the reset lands at 80 ms, not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(79));
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(AudioManager.MODE_NORMAL, audioManager.getMode());

        assertEquals(Collections.singletonMap("unregistered", true), call("stopAudioModeGuard", null));
        assertFalse(handler.guardActive);
        assertEquals("no-listener", call("stopAudioModeGuard", null).get("reason"));
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // After the guard is stopped, a mode change is left alone even after 200 ms, well past the
        // 80 ms delay.
        new AudioModeListener(handler).onModeChanged(AudioManager.MODE_IN_COMMUNICATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());
    }

    @Test
    public void releaseCommunicationAudioGoesBackToNormal() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        Map summary = call("releaseCommunicationAudio", null);
        assertEquals("IN_COMMUNICATION", summary.get("beforeMode"));
        assertEquals("NORMAL", summary.get("afterMode"));
        // An empty errors list means no step of the release reported a failure.
        assertEquals(Collections.emptyList(), summary.get("errors"));
    }

    @Test
    public void unknownOrMissingMethodIsNotImplemented() {
        Reply reply = new Reply();
        AudioModeHandler.handleMethodCall(handler, new MethodCall("setSpeakerOn", null), reply);
        assertTrue(reply.notImplemented);
        reply = new Reply();
        // A null method name gets the same answer as an unknown one, so dispatch must not throw on
        // null.
        AudioModeHandler.handleMethodCall(handler, new MethodCall(null, null), reply);
        assertTrue(reply.notImplemented);
    }

    @Test
    public void unnamedModesAndDevicesGetNumberedNames() {
        // Values without a known name fall back to numbered forms: mode 7 gives UNKNOWN(7), and
        // device type 99 gives TYPE_99.
        assertEquals("UNKNOWN(7)", AudioModeHandler.modeName(7));
        assertEquals("TYPE_99", AudioModeHandler.deviceTypeName(99));
        assertTrue(AudioModeHandler.isExternalOutputType(8));
        assertFalse(AudioModeHandler.isExternalOutputType(2));
    }
}
