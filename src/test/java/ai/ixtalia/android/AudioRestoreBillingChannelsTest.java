/*
 * Each test builds a fresh MainActivity, takes its Dart messenger and calls a channel through
 * send. It then reads the Answer's value, answered flag, error fields or notImplemented flag. The
 * last two tests build CompositeEventHandler directly with a recording MethodChannel.Result, to
 * check that setup and disconnect events in either order answer the call exactly once.
 */
package ai.ixtalia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.bridge3.AuthHandler;
import app.events.CompositeEventHandler;

import core.BillingConnection;
import core.BillingOutcome;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

import q7.w_2;

/** MainActivity's audio_diagnostics, session_restore and play_billing channels, called in Dart's place. */
@RunWith(RobolectricTestRunner.class)
public class AudioRestoreBillingChannelsTest {
    MainActivity activity;
    w_2 dart;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().c.e;
    }

    /**
     * Channel names are passed without their ixtalia/ prefix, which is added here.
     */
    w_2.Answer send(String channel, String method, Object args) {
        return dart.send("ixtalia/" + channel, method, args);
    }

    /**
     * The answer names the chosen stream: false gives VOICE_CALL and true gives MUSIC. The
     * activity's volume control stream follows each call.
     */
    @Test
    public void audioDiagnosticsPutsTheVolumeKeysOnTheChosenStream() {
        w_2.Answer r = send("audio_diagnostics", "setVolumeControlStream", Map.of("useMediaAudioMode", false));
        assertEquals(Map.of("stream", "VOICE_CALL"), r.value);
        assertEquals(AudioManager.STREAM_VOICE_CALL, activity.getVolumeControlStream());
        assertEquals(Map.of("stream", "MUSIC"), send("audio_diagnostics", "setVolumeControlStream", Map.of("useMediaAudioMode", true)).value);
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    /**
     * With only the built-in speaker offered as a communication device, reconciling switches to it
     * and reports changed. Once a wired headset is an output device, it reports
     * external-output-available and names the headset instead.
     */
    @Test
    public void reconcileSpeakerOutputPicksTheSpeakerUnlessAnExternalOutputIsThere() {
        ShadowAudioManager audio = shadowOf((AudioManager) activity.audioManager.getValue());
        audio.addAvailableCommunicationDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build(), false);
        Map<?, ?> r = (Map<?, ?>) send("audio_diagnostics", "reconcileSpeakerOutput", null).value;
        assertEquals(true, r.get("changed"));
        assertEquals("BUILTIN_SPEAKER", r.get("afterDevice"));
        audio.addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), false);
        r = (Map<?, ?>) send("audio_diagnostics", "reconcileSpeakerOutput", null).value;
        assertEquals("external-output-available", r.get("reason"));
        assertEquals("WIRED_HEADSET", r.get("externalDevice"));
    }

    /**
     * The non-ASCII value is read back unchanged. Clear answers without an error code, and a read
     * after it answers null.
     */
    @Test
    public void sessionRestoreKeepsTheWrittenSessionUntilCleared() {
        assertTrue(send("session_restore", "write", Map.of("value", "sessão-1")).answered);
        assertEquals("sessão-1", send("session_restore", "read", null).value);
        w_2.Answer cleared = send("session_restore", "clear", null);
        assertTrue(cleared.answered);
        assertNull(cleared.errorCode);
        assertNull(send("session_restore", "read", null).value);
    }

    /**
     * A write without a value key fails with invalid_arguments. A method other than write, read
     * and clear is not implemented.
     */
    @Test
    public void sessionRestoreNeedsAValueAndKnowsThreeMethods() {
        assertEquals("invalid_arguments", send("session_restore", "write", Map.of()).errorCode);
        assertTrue(send("session_restore", "restore", null).notImplemented);
    }

    /**
     * Billing setup fails under Robolectric here. The answer carries the setup's code as the error
     * message text and its message as the details.
     */
    @Test
    public void playBillingSetupThatFailsAnswersBillingUnavailableWithItsCodeAndMessage() {
        w_2.Answer r = send("play_billing", "findSubscriptionPurchase", Map.of("productId", "pro"));
        assertEquals("billing_unavailable", r.errorCode);
        assertEquals("3", r.errorMessage);
        assertEquals("Billing service unavailable on device.", r.errorDetails);
    }

    /**
     * Only productId names the product, so a map holding just transactionId is rejected.
     * findSubscription is not a known method.
     */
    @Test
    public void playBillingNeedsAProductIdAndKnowsOneMethod() {
        assertEquals("invalid_arguments", send("play_billing", "findSubscriptionPurchase", Map.of("transactionId", "t")).errorCode);
        assertTrue(send("play_billing", "findSubscription", null).notImplemented);
    }

    /**
     * Every answer counts the latch down. After a successful setup (code 0) the flow queries the
     * store, which ends in the billing_unavailable answer awaited here for up to 10 s. A
     * disconnect after that adds no second answer.
     */
    @Test
    public void setupThatSucceedsQueriesTheStoreAndTheFlowAnswersOnce() throws Exception {
        List<String> answers = new CopyOnWriteArrayList<>();
        CountDownLatch answered = new CountDownLatch(1);
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) { answers.add("success " + value); answered.countDown(); }
            public void error(String code, String message, Object details) { answers.add(code + " " + details); answered.countDown(); }
            public void notImplemented() { answers.add("not implemented"); answered.countDown(); }
        };
        CompositeEventHandler flow = new CompositeEventHandler(new BillingConnection(), new AuthHandler(activity),
                new AtomicBoolean(false), result, null, "pro");
        flow.onSetupFinished(new BillingOutcome(0, ""));
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        flow.onServiceDisconnected();
        assertEquals(List.of("billing_unavailable Billing service unavailable on device."), answers);
    }

    /**
     * A disconnect before setup answers at once with the disconnected message, so no latch is
     * needed. A failed setup arriving afterwards adds nothing.
     */
    @Test
    public void aDisconnectBeforeSetupAnswersBillingUnavailableOnce() {
        List<String> answers = new CopyOnWriteArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) { answers.add("success " + value); }
            public void error(String code, String message, Object details) { answers.add(code + ": " + message); }
            public void notImplemented() { answers.add("not implemented"); }
        };
        CompositeEventHandler flow = new CompositeEventHandler(new BillingConnection(), new AuthHandler(activity),
                new AtomicBoolean(false), result, null, "pro");
        flow.onServiceDisconnected();
        flow.onSetupFinished(new BillingOutcome(3, "Billing service unavailable on device."));
        assertEquals(List.of("billing_unavailable: Billing service disconnected"), answers);
    }
}
