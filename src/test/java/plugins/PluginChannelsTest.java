/*
 * Checks the plug-ins on MainActivity's Flutter engine by sending method calls on their channels
 * and checking each reply's value, error code or not-implemented flag. Each test gets a fresh
 * activity from start. The call helper packs alternating key/value arguments into a map, sends it
 * and pumps the main looper until the reply is marked answered. Platform state (disk stats, video
 * frames, network capabilities, permissions) is faked through Robolectric shadows before the
 * calls. Some tests read a plug-in's recorder by reflection, or collect the events sent on a
 * stream channel after listening to it.
 */
package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.ixtalia.android.MainActivity;

import com.example.liteavatar.api.AvatarPlayerView;
import com.example.liteavatar.api.ModelId;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import io.flutter.plugin.platform.PlatformView;

/** The plug-ins PluginRegistrant adds, each called on its channel through MainActivity's engine. */
@RunWith(RobolectricTestRunner.class)
public class PluginChannelsTest {
    /**
     * Rebuilt before each test, so the tests that destroy the engine do not affect the others.
     */
    MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume before any channel is used.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * keyValues must come in pairs with String keys. An odd count throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. For example,
     * call(c, m, "path", "/sd") sends {path=/sd}. With no pairs the map is empty rather than null,
     * and the INVALID_ARGUMENTS cases rely on that to test a missing key. The loop idles the
     * looper 10 ms at a time for up to 500 rounds, so the assert fails the test if no reply came
     * within about five seconds.
     */
    q7.w_2.Answer call(String channel, String method, Object... keyValues) throws Exception {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        q7.w_2.Answer answer = activity.getFlutterEngine().c.e.send(channel, method, args);
        for (int i = 0; i < 500 && !answer.answered; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(answer.answered);
        return answer;
    }

    /**
     * Keeps each token's text, in order, so token lists can be compared without their offsets.
     * Throws ClassCastException unless tokens is a list of maps.
     */
    static List<Object> texts(Object tokens) {
        List<Object> out = new java.util.ArrayList<>();
        for (Object t : (List<?>) tokens) out.add(((Map<?, ?>) t).get("text"));
        return out;
    }

    @Test
    public void deviceInfoAnswersBuildAndVersion() throws Exception {
        // The expected sdkInt of 35 ties this test to the SDK level Robolectric runs it at.
        // getAndroidId must come back as not implemented, not as an error.
        Map<?, ?> info = (Map<?, ?>) call("dev.fluttercommunity.plus/device_info", "getDeviceInfo").value;
        assertEquals(android.os.Build.MODEL, info.get("model"));
        assertEquals(35, ((Map<?, ?>) info.get("version")).get("sdkInt"));
        assertTrue(call("dev.fluttercommunity.plus/device_info", "getAndroidId").notImplemented);
    }

    @Test
    public void diskSpaceAnswersMegabytesAndNeedsAPath() throws Exception {
        // 4096-byte blocks: 512 in all, 128 free on the data directory; 256 free under /sd.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 512, 256, 128);
        // Register after the data directory; the /sd path is looked up by the path argument of the
        // call.
        org.robolectric.shadows.ShadowStatFs.registerStats("/sd", 1024, 0, 256);
        // Answers are in megabytes: 512 × 4096 = 2097152 bytes = 2.0. Free space is 128 × 4096 =
        // 524288 bytes = 0.5, so it comes from the last registerStats argument, not the third (256
        // would give 1.0). For /sd, 256 × 4096 = 1048576 bytes = 1.0.
        assertEquals(2.0, call("disk_space_plus", "getTotalDiskSpace").value);
        assertEquals(0.5, call("disk_space_plus", "getFreeDiskSpace").value);
        assertEquals(1.0, call("disk_space_plus", "getFreeDiskSpaceForPath", "path", "/sd").value);
        // With no path key the call fails with INVALID_ARGUMENTS instead of measuring some
        // default.
        assertEquals("INVALID_ARGUMENTS", call("disk_space_plus", "getFreeDiskSpaceForPath").errorCode);
    }

    @Test
    public void tokenizerSplitsSentencesWithUntrimmedBoundsAndDetectsLanguage() throws Exception {
        List<?> tokens = (List<?>) call("text_tokenizer", "tokenize", "text", "Hi. Bye.", "unit", "sentence").value;
        assertEquals(2, tokens.size());
        // The token text is trimmed, but its bounds are not: end 4 covers "Hi. " with its trailing
        // space.
        assertEquals(Map.of("text", "Hi.", "start", 0, "end", 4), tokens.get(0));
        // With no unit, words are split and punctuation becomes a token of its own.
        assertEquals(List.of("one", ",", "two"), texts(call("text_tokenizer", "tokenize", "text", "one, two").value));
        // The paragraph unit is expected to give two tokens here as well.
        assertEquals(List.of("Hi.", "Bye."), texts(call("text_tokenizer", "tokenize", "text", "Hi. Bye.", "unit", "paragraph").value));
        // A call with no text fails with INVALID_ARGUMENTS.
        assertEquals("INVALID_ARGUMENTS", call("text_tokenizer", "tokenize").errorCode);
        assertEquals("ja", call("text_tokenizer", "detectLanguage", "text", "こんにちは、元気ですか").value);
        assertEquals("en", call("text_tokenizer", "detectLanguage", "text",
                "The weather is lovely today, so we are going for a long walk.").value);
        assertEquals("fr", call("text_tokenizer", "detectLanguage", "text",
                "Il fait très beau aujourd'hui, alors nous allons faire une longue promenade.").value);
        assertEquals("ru", call("text_tokenizer", "detectLanguage", "text",
                "Сегодня очень хорошая погода, поэтому мы пойдём на долгую прогулку в парк.").value);
        // Digits alone give "und", the BCP 47 tag for an undetermined language.
        assertEquals("und", call("text_tokenizer", "detectLanguage", "text", "1234").value);
    }

    @Test
    public void recorderRecordsToItsPathUntilStoppedAndNeedsCreating() throws Exception {
        String channel = "com.llfbandit.record/messages";
        // Before create there is no recorder r1, so start fails with the "record" code.
        assertEquals("record", call(channel, "start", "recorderId", "r1").errorCode);
        call(channel, "create", "recorderId", "r1");
        // Sent without call so the answer can stay pending. It is completed only when
        // onRequestPermissionsResult delivers the denial below, and a denial must answer false.
        q7.w_2.Answer asked = activity.getFlutterEngine().c.e.send(channel, "hasPermission", Map.of("recorderId", "r1"));
        assertEquals(android.Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[] {android.Manifest.permission.RECORD_AUDIO}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(false, asked.value);
        // Granting at application level makes the next check answer true with no request.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        assertEquals(true, call(channel, "hasPermission", "recorderId", "r1").value);
        String path = new File(activity.getFilesDir(), "a.m4a").getPath();
        // A null error code means start succeeded.
        assertNull(call(channel, "start", "recorderId", "r1", "path", path, "encoder", "aacLc", "sampleRate", 16000).errorCode);
        assertEquals(true, call(channel, "isRecording", "recorderId", "r1").value);
        // The settings are read as the app's IntercomUtils.buildAudioConfig names them.
        java.lang.reflect.Field recorder = aq.k_2.class.getDeclaredField("recorder");
        // The field is not public, so it is opened by reflection. The test then checks that the
        // sampleRate given to start, 16000, reached the MediaRecorder.
        recorder.setAccessible(true);
        assertEquals(16000, shadowOf((android.media.MediaRecorder) recorder.get(
                ((app.plugin.RecordPlugin) activity.getFlutterEngine().getPlugins().get(app.plugin.RecordPlugin.class)).getHandler().d.get("r1"))).getAudioSamplingRate());
        // A start with the wav encoder is expected to fail with the "record" code. The amrNb start
        // after it is not checked, only the pause and stop that follow.
        assertEquals("record", call(channel, "start", "recorderId", "r1", "path", path, "encoder", "wav").errorCode);
        call(channel, "start", "recorderId", "r1", "path", path, "encoder", "amrNb");
        call(channel, "pause", "recorderId", "r1");
        assertEquals(true, call(channel, "isPaused", "recorderId", "r1").value);
        // stop answers the path the recording was written to.
        assertEquals(path, call(channel, "stop", "recorderId", "r1").value);
        assertEquals(false, call(channel, "isRecording", "recorderId", "r1").value);
        call(channel, "dispose", "recorderId", "r1");
        // After dispose, r1 is unknown again and any call on it fails with "record".
        assertEquals("record", call(channel, "isRecording", "recorderId", "r1").errorCode);
        // A recorder still recording is stopped when the engine goes.
        call(channel, "create", "recorderId", "r2");
        call(channel, "start", "recorderId", "r2", "path", path, "encoder", "aacLc");
        // The handle is taken before destroy, so the check afterwards does not need the plug-in to
        // still be reachable.
        aq.k_2 r2 = (aq.k_2) ((app.plugin.RecordPlugin) activity.getFlutterEngine().getPlugins().get(app.plugin.RecordPlugin.class)).getHandler().d.get("r2");
        // Destroying the engine must stop r2, which is still recording.
        activity.getFlutterEngine().destroy();
        assertTrue(!r2.isRecording());
    }

    @Test
    public void recorderRecordsFromTheAudioSourceAsked() throws Exception {
        String channel = "com.llfbandit.record/messages";
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        call(channel, "create", "recorderId", "r1");
        // The audio source is given by name inside androidConfig. "voiceCommunication" must reach
        // MediaRecorder as VOICE_COMMUNICATION.
        call(channel, "start", "recorderId", "r1", "path", new File(activity.getFilesDir(), "a.m4a").getPath(),
                "androidConfig", Map.of("audioSource", "voiceCommunication"));
        java.lang.reflect.Field recorder = aq.k_2.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        assertEquals(android.media.MediaRecorder.AudioSource.VOICE_COMMUNICATION, shadowOf((android.media.MediaRecorder) recorder.get(
                ((app.plugin.RecordPlugin) activity.getFlutterEngine().getPlugins().get(app.plugin.RecordPlugin.class)).getHandler().d.get("r1"))).getAudioSource());
    }

    @Test
    public void bridgeSetsItsApisUpAndDown() throws Exception {
        q7.w_2 messenger = activity.getFlutterEngine().c.e;
        // Both bridge channels have handlers while the engine runs. After destroy, a handler left
        // on either channel fails the last assert.
        assertTrue(messenger.hasHandler(plugin.bridge.EventRecord.CHANNEL_NAME));
        assertTrue(messenger.hasHandler(plugin.bridge.FieldPosition.CHANNEL_NAME));
        activity.getFlutterEngine().destroy();
        assertTrue(!messenger.hasHandler(plugin.bridge.EventRecord.CHANNEL_NAME) && !messenger.hasHandler(plugin.bridge.FieldPosition.CHANNEL_NAME));
    }

    @Test
    public void videoThumbnailScalesTheFrameToFit() throws Exception {
        String video = new File(activity.getFilesDir(), "clip.mp4").getPath();
        // A 1920×1080 source frame for the path the calls below name.
        ShadowMediaMetadataRetriever.addFrame(video, -1, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        byte[] bytes = (byte[]) call("fc_native_video_thumbnail", "saveThumbnailToBytes",
                "srcFile", video, "width", 640, "height", 640, "format", "png").value;
        Bitmap thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Fitting into 640×640 keeps the aspect ratio: scale = min(640/1920, 640/1080) = 1/3, so
        // the thumbnail is 640×360.
        assertEquals(640, thumbnail.getWidth());
        assertEquals(360, thumbnail.getHeight());
        File dest = new File(activity.getFilesDir(), "thumb.jpg");
        assertEquals(true, call("fc_native_video_thumbnail", "saveThumbnailToFile",
                "srcFile", video, "destFile", dest.getPath(), "width", 100, "height", 100).value);
        // The file written for a 100×100 box is checked only for being non-empty.
        assertTrue(dest.length() > 0);
        assertEquals(false, call("fc_native_video_thumbnail", "saveThumbnailToFile",
                "srcFile", "missing.mp4", "destFile", dest.getPath(), "width", 100, "height", 100).value);
        // getThumbnail must come back as not implemented.
        assertTrue(call("fc_native_video_thumbnail", "getThumbnail").notImplemented);
    }

    @Test
    public void avatarViewIsSetUpAndConfiguredOnlyOnceRegistered() throws Exception {
        assertTrue(((List<?>) call("gen_avatars", "supportedModelIds").value).contains("zenrevel/mei"));
        // No platform view with id 7 exists yet, so setup answers VIEW_NOT_FOUND.
        assertEquals("VIEW_NOT_FOUND", call("gen_avatars", "setupAvatarPlayer", "viewId", 7, "videoURL", "/data/a.mp4").errorCode);
        // The view is created through the registered factory with id 7, and the later calls with
        // viewId 7 must find this view.
        PlatformView view = activity.getFlutterEngine().platformViewRegistry.factories.get("AvatarPlayerView").create(activity, 7, null);
        AvatarPlayerView player = (AvatarPlayerView) view.getView();
        q7.w_2.Answer setup = call("gen_avatars", "setupAvatarPlayer", "viewId", 7, "videoURL", "/data/a.mp4");
        assertNull(setup.errorCode);
        assertNotNull(player.getVideoPlayer());
        // A plain path given as videoURL ends up as a file Uri.
        assertEquals(Uri.fromFile(new File("/data/a.mp4")), player.getVideoUri());
        Map<String, Object> box = Map.of("xmin", 1, "ymin", 2, "xmax", 30.7, "ymax", 40);
        // A box with only xmin fails with INVALID_ARGUMENT before the model id is looked at.
        assertEquals("INVALID_ARGUMENT", call("gen_avatars", "configureZenreVelEngine", "modelId", "zenrevel/mei",
                "boxes", List.of(Map.of("xmin", 1))).errorCode);
        // With valid boxes, an unknown model id fails with UNSUPPORTED_MODEL_ID.
        assertEquals("UNSUPPORTED_MODEL_ID", call("gen_avatars", "configureZenreVelEngine", "modelId", "x",
                "boxes", List.of(box)).errorCode);
        // The valid call answers false, yet the model id and boxes still reach the player's model.
        assertEquals(false, call("gen_avatars", "configureZenreVelEngine", "modelId", "zenrevel/mei", "boxes", List.of(box)).value);
        assertEquals(ModelId.ZENREVEL_MEI, player.getModel().getModelId());
        // An xmax of 30.7 arrives as 30, so fractions are dropped.
        assertEquals(30, player.getModel().getChatModeBoxes().get(0).getXmax());
        // 44100 Hz is refused; other tests start streams at 48000 and 24000.
        assertEquals("UNSUPPORTED_SAMPLE_RATE", call("gen_avatars", "startAudioStream", "sampleRate", 44100, "channels", 1).errorCode);
        assertNull(call("gen_avatars", "stopAvatarPlayer", "viewId", 7).errorCode);
        // After the stop, queueReaction (which names no view) answers VIEW_NOT_FOUND.
        assertEquals("VIEW_NOT_FOUND", call("gen_avatars", "queueReaction", "reaction", "greeting").errorCode);
    }

    @Test
    public void avatarConfigurationStartsAPerfSessionThatStopEnds() throws Exception {
        activity.getFlutterEngine().platformViewRegistry.factories.get("AvatarPlayerView").create(activity, 5, null);
        call("gen_avatars", "setupAvatarPlayer", "viewId", 5, "videoURL", "/data/a.mp4");
        // Listening starts before configuring, so the session-start event is among those read back
        // below.
        call("gen_avatars/diagnostics", "listen");
        call("gen_avatars", "configureZenreVelEngine", "modelId", "zenrevel/mei",
                "boxes", List.of(Map.of("xmin", 1, "ymin", 2, "xmax", 30, "ymax", 40)));
        call("gen_avatars", "stopAvatarPlayer", "viewId", 5);
        // Idling delivers the events posted to the main looper before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> perf = new java.util.ArrayList<>();
        for (q7.w_2.Answer e : activity.getFlutterEngine().c.e.events("gen_avatars/diagnostics")) perf.add(((Map<?, ?>) e.value).get("event"));
        // Exactly two events, in this order: configuring starts the session and stopping ends it.
        assertEquals(List.of("sessionStarted", "sessionCompleted"), perf);
    }

    @Test
    public void avatarAudioStreamFeedsTheCurrentViewAndEndsTheMessage() throws Exception {
        PlatformView view = activity.getFlutterEngine().platformViewRegistry.factories.get("AvatarPlayerView").create(activity, 3, null);
        AvatarPlayerView player = (AvatarPlayerView) view.getView();
        call("gen_avatars", "setupAvatarPlayer", "viewId", 3, "videoURL", "/data/a.mp4");
        assertNull(call("gen_avatars", "startAudioStream", "sampleRate", 48000, "channels", 1).errorCode);
        // The feed loop ends the previous message once as it starts.
        for (int i = 0; i < 500 && !player.getAudioEnded(); i++) Thread.sleep(10);
        // An extra pause after the loop before audio is delivered.
        Thread.sleep(50);
        // The audio goes as a raw binary message on the stream channel, not as a method call.
        activity.getFlutterEngine().c.e.deliver("gen_avatars/audio_stream", java.nio.ByteBuffer.wrap(new byte[9600]));
        call("gen_avatars", "endAudioMessage");
        // The bytes reach the player asynchronously, so the count is polled for up to about five
        // seconds before the exact total is checked.
        for (int i = 0; i < 500 && player.getAudioBytes() < 9600; i++) Thread.sleep(10);
        assertEquals(9600, player.getAudioBytes());
        for (int i = 0; i < 500 && !player.getAudioEnded(); i++) Thread.sleep(10);
        assertTrue(player.getAudioEnded());
    }

    @Test
    public void avatarModePlaybackAndAudioCallsReachTheCurrentView() throws Exception {
        AvatarPlayerView player = (AvatarPlayerView) activity.getFlutterEngine().platformViewRegistry.factories.get("AvatarPlayerView").create(activity, 4, null).getView();
        player.layout(0, 0, 100, 100);
        call("gen_avatars", "setupAvatarPlayer", "viewId", 4, "videoURL", "/data/a.mp4");
        // A freshly set-up player reports chatMode.
        assertEquals("chatMode", call("gen_avatars", "getVideoMode").value);
        call("gen_avatars", "setVideoMode", "mode", "videoMode");
        // setVideoMode must change the player's mode, and getVideoMode reads it back.
        assertEquals(com.example.liteavatar.api.AvatarVideoMode.VIDEO_MODE, player.videoMode);
        assertEquals("videoMode", call("gen_avatars", "getVideoMode").value);
        call("gen_avatars", "playAvatarPlayer", "viewId", 4);
        call("gen_avatars", "pauseAvatarPlayer", "viewId", 4);
        assertTrue(!player.getPlaying());
        call("gen_avatars", "resumeAvatarPlayer", "viewId", 4);
        assertTrue(player.getPlaying());
        call("gen_avatars", "appendAudioData", "audioData", new byte[480]);
        assertEquals(480, player.getAudioBytes());
        // waitUntilAudioIsReady answers false in this setup.
        assertEquals(false, call("gen_avatars", "waitUntilAudioIsReady").value);
        call("gen_avatars", "resetZenreVelEngine");
        // The reset clears the audio appended before it.
        assertEquals(0, player.getAudioBytes());
        // While a stream runs, appended data is dropped (the stream carries the audio); stopped, it counts again.
        call("gen_avatars", "startAudioStream", "sampleRate", 24000, "channels", 1);
        // The feed loop ends the previous message once as it starts.
        for (int i = 0; i < 500 && !player.getAudioEnded(); i++) Thread.sleep(10);
        call("gen_avatars", "stopAudioStream");
        // Read after the stream stops, so bytes the stream fed are left out and only the append
        // below is measured.
        long before = player.getAudioBytes();
        call("gen_avatars", "appendAudioData", "audioData", new byte[480]);
        assertEquals(before + 480, player.getAudioBytes());
    }

    @Test
    public void connectivityAnswersAndStreamsTheActiveTransports() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, so check sees one wifi transport
        // with internet and answers the list of transport names.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        assertEquals(List.of("wifi"), call("dev.fluttercommunity.plus/connectivity", "check").value);
        // wifiName must come back as not implemented.
        assertTrue(call("dev.fluttercommunity.plus/connectivity", "wifiName").notImplemented);
        call("dev.fluttercommunity.plus/connectivity_status", "listen");
        shadowOf(Looper.getMainLooper()).idle();
        List<q7.w_2.Answer> events = activity.getFlutterEngine().c.e.events("dev.fluttercommunity.plus/connectivity_status");
        // The last event is checked, not the first, since listening may produce more than one.
        assertEquals(List.of("wifi"), events.get(events.size() - 1).value);
    }
}
