package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.ixtalia.android.MainActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/** The plug-ins PluginRegistrant adds, each called on its channel through MainActivity's engine. */
@RunWith(RobolectricTestRunner.class)
public class PluginChannelsTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    q7.w_2.Answer call(String channel, String method, Object... keyValues) throws Exception {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        q7.w_2.Answer answer = activity.getFlutterEngine().c.e.send(channel, method, args);
        for (int i = 0; i < 500 && !answer.answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(answer.answered);
        return answer;
    }

    static List<Object> texts(Object tokens) {
        List<Object> out = new java.util.ArrayList<>();
        for (Object t : (List<?>) tokens) out.add(((Map<?, ?>) t).get("text"));
        return out;
    }

    @Test
    public void deviceInfoAnswersBuildAndVersion() throws Exception {
        Map<?, ?> info = (Map<?, ?>) call("dev.fluttercommunity.plus/device_info", "getDeviceInfo").value;
        assertEquals(android.os.Build.MODEL, info.get("model"));
        assertEquals(35, ((Map<?, ?>) info.get("version")).get("sdkInt"));
        assertTrue(call("dev.fluttercommunity.plus/device_info", "getAndroidId").notImplemented);
    }

    @Test
    public void diskSpaceNeedsAPath() throws Exception {
        assertTrue(call("disk_space_plus", "getTotalDiskSpace").value instanceof Double);
        assertEquals("INVALID_ARGUMENTS", call("disk_space_plus", "getFreeDiskSpaceForPath").errorCode);
    }

    @Test
    public void tokenizerSplitsSentencesWithUntrimmedBoundsAndDetectsScript() throws Exception {
        List<?> tokens = (List<?>) call("text_tokenizer", "tokenize", "text", "Hi. Bye.", "unit", "sentence").value;
        assertEquals(2, tokens.size());
        assertEquals(Map.of("text", "Hi.", "start", 0, "end", 4), tokens.get(0));
        assertEquals(List.of("one", ",", "two"), texts(call("text_tokenizer", "tokenize", "text", "one, two").value));
        assertEquals("INVALID_ARGUMENTS", call("text_tokenizer", "tokenize").errorCode);
        assertEquals("ja", call("text_tokenizer", "detectLanguage", "text", "こんにちは、元気ですか").value);
        assertEquals("und", call("text_tokenizer", "detectLanguage", "text", "1234").value);
    }

    @Test
    public void videoThumbnailScalesTheFrameToFit() throws Exception {
        String video = new File(activity.getFilesDir(), "clip.mp4").getPath();
        ShadowMediaMetadataRetriever.addFrame(video, -1, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        byte[] bytes = (byte[]) call("fc_native_video_thumbnail", "saveThumbnailToBytes",
                "srcFile", video, "width", 640, "height", 640, "format", "png").value;
        Bitmap thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(640, thumbnail.getWidth());
        assertEquals(360, thumbnail.getHeight());
        File dest = new File(activity.getFilesDir(), "thumb.jpg");
        assertEquals(true, call("fc_native_video_thumbnail", "saveThumbnailToFile",
                "srcFile", video, "destFile", dest.getPath(), "width", 100, "height", 100).value);
        assertTrue(dest.length() > 0);
        assertEquals(false, call("fc_native_video_thumbnail", "saveThumbnailToFile",
                "srcFile", "missing.mp4", "destFile", dest.getPath(), "width", 100, "height", 100).value);
        assertTrue(call("fc_native_video_thumbnail", "getThumbnail").notImplemented);
    }
}
