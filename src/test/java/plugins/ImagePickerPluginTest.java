/*
 * Sends the image picker plug-in its channel messages through the Flutter engine of a running main
 * activity, and checks what it starts and answers. decode asserts that a call was answered and
 * turns the reply bytes back into a list through the plug-in's codec. A pick answers only when the
 * activity result comes, a second pick is refused while one waits, and a result no call waits for
 * is kept for one retrieveLostResults call.
 */
package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.ixtalia.android.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import imagepicker.ImageSelectionOptions;
import imagepicker.MediaSelectionOptions;
import imagepicker.PickOptions;
import imagepicker.PickerMessageCodec;
import imagepicker.RetrievalResult;
import imagepicker.RetrievalType;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The image picker plug-in, called as Dart calls it: bytes in its codec's format on its Pigeon channels. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerPluginTest {
    static final String PICK_MEDIA = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia";

    /**
     * decode asserts answered first, so using it on a pick that is still waiting fails the test
     * instead of reading an empty value.
     */
    static List<?> decode(q7.w_2.Answer answer) {
        assertTrue(answer.answered);
        return (List<?>) PickerMessageCodec.INSTANCE.decodeMessage((ByteBuffer) answer.value);
    }

    @Test
    public void pickMediaStartsThePickerAndAnswersTheCopiedFilesOneCallAtATime() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        q7.w_2 messenger = activity.getFlutterEngine().c.e;
        PickOptions general = new PickOptions();
        // Multiple selection without the photo picker leads to a GET_CONTENT intent that allows
        // several items of image and video types, as checked below.
        general.allowMultiple = true;
        general.usePhotoPicker = false;
        MediaSelectionOptions media = new MediaSelectionOptions();
        media.imageSelectionOptions = new ImageSelectionOptions();
        media.imageSelectionOptions.quality = 100L;

        // The arguments go out as one encoded list, media options then general options; the answer
        // stays open until the picker's result comes back.
        q7.w_2.Answer answer = messenger.message(PICK_MEDIA, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList(media, general)));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(Arrays.asList("image/*", "video/*"), Arrays.asList(started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        // A second pick while the first waits is refused.
        List<?> refused = decode(messenger.message(PICK_MEDIA, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList(media, general))));
        assertEquals("already_active", refused.get(0));

        // The picked file is written to the files directory, then handed back as a file URI in the
        // result for the started intent.
        File picked = new File(activity.getFilesDir(), "clip.mp4");
        Files.write(picked.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The answer's first element is the list of paths; the copy lands in the cache directory
        // with the picked name and the same bytes.
        List<?> paths = (List<?>) decode(answer).get(0);
        assertEquals(1, paths.size());
        File copy = new File((String) paths.get(0));
        assertEquals("clip.mp4", copy.getName());
        assertTrue(copy.getPath().startsWith(activity.getCacheDir().getPath()));
        assertEquals("video", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aResultNoCallWaitsForIsKeptForRetrieveLostResultsOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        q7.w_2 messenger = activity.getFlutterEngine().c.e;
        File picked = new File(activity.getFilesDir(), "lost.jpg");
        Files.write(picked.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // The pick's activity was recreated meanwhile: its answer comes when no call waits for it.
        java.lang.reflect.Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        // onActivityResult is protected on Activity, so it is made accessible and called directly
        // with request code 2342, an OK result and the file's URI.
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(activity, 2342, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        String lost = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults";
        // An empty argument list is sent; the reply's first element is the kept result, typed as
        // image and pointing at a file named lost.jpg.
        RetrievalResult result = (RetrievalResult) decode(messenger.message(lost, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList()))).get(0);
        assertEquals(RetrievalType.IMAGE, result.type);
        assertEquals("lost.jpg", new File((String) result.paths.get(0)).getName());
        // A second retrieval gets a single null: the kept result is given out once and then
        // cleared.
        assertEquals(Arrays.asList((Object) null), decode(messenger.message(lost, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList()))));
    }

    @Test
    public void pickImagesTakesACameraPictureOrAsksTheGalleryForImagesOnly() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        q7.w_2 messenger = activity.getFlutterEngine().c.e;
        String pickImages = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages";
        PickOptions single = new PickOptions();
        single.allowMultiple = false;
        single.usePhotoPicker = false;
        ImageSelectionOptions options = new ImageSelectionOptions();
        options.quality = 100L;
        imagepicker.SourceSelection source = new imagepicker.SourceSelection();
        source.source = imagepicker.ImageSource.CAMERA;
        // Source, image options and pick options are sent in that order; the camera source makes
        // the plug-in start an image capture intent.
        q7.w_2.Answer answer = messenger.message(pickImages, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList(source, options, single)));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera returns its picture as a bitmap in the data extra; the plug-in writes it to a
        // file and answers with its non-empty path.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue(new File((String) ((List<?>) decode(answer).get(0)).get(0)).length() > 0);

        source.source = imagepicker.ImageSource.GALLERY;
        // The camera call was already answered, so this gallery pick is not refused; its intent
        // asks for images only.
        messenger.message(pickImages, PickerMessageCodec.INSTANCE.encodeMessage(Arrays.asList(source, options, single)));
        assertEquals("image/*", shadowOf(activity).getNextStartedActivityForResult().intent.getType());
    }
}
