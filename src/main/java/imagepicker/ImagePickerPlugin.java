/*
 * Serves the image picker's Pigeon API through one BasicMessageChannel per method, each routed to
 * handle. handle wraps the channel's reply in a PickerCallback and then either returns the kept
 * lost result or calls pick. pick stores the callback and image options in pending and
 * pendingOptions and starts an activity for result. onActivityResult takes and clears that pair,
 * saves or copies each item into the cache, and resizes it. It then answers the callback, or fills
 * lostResult when no callback waits. pick refuses to start while pending is set.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.database.Cursor;

import app.error.AttributesSerializer;

import gw.t_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The image picker plug-in. Its host calls answer on the Pigeon channels named PREFIX + method, in
 * PickerMessageCodec's format: pickImages (SourceSelection, ImageSelectionOptions, PickOptions), pickMedia
 * (MediaSelectionOptions, PickOptions) and retrieveLostResults. A pick starts the system picker (or the camera) for
 * the activity's result; the picked files are copied into the cache and the call answers their paths. A result that
 * comes when no call waits (the activity was recreated meanwhile) is kept for retrieveLostResults.
 */
public final class ImagePickerPlugin implements FlutterPlugin, ActivityAware, t_2 {
    /**
     * Channel names are this prefix plus a METHODS entry; attaching and detaching must build the
     * same names.
     */
    static final String PREFIX = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
    static final String[] METHODS = {"pickImages", "pickMedia", "retrieveLostResults"};
    /**
     * These codes let onActivityResult skip other requests' results and tell a camera bitmap from
     * picked uris.
     */
    static final int REQUEST_PICK = 2342;
    static final int REQUEST_CAMERA = 2343;

    Context context;
    ActivityPluginBinding activityBinding;
    /**
     * Set by pick and cleared by onActivityResult. While it is non-null, a further pick fails with
     * already_active.
     */
    PickerCallback pending;
    ImageSelectionOptions pendingOptions;
    RetrievalResult lostResult;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        for (String method : METHODS) {
            new BasicMessageChannel<Object>(binding.getBinaryMessenger(), PREFIX + method, PickerMessageCodec.INSTANCE)
                    .setMessageHandler((message, reply) -> handle(method, (List) message, reply));
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        for (String method : METHODS) {
            // A null handler on the same messenger and name removes the handler set in
            // onAttachedToEngine.
            new BasicMessageChannel<Object>(messenger, PREFIX + method, PickerMessageCodec.INSTANCE).setMessageHandler(null);
        }
        context = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Pending state is left untouched, so a pick started before a configuration change is
        // still waited on after reattaching.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(this);
        }
        activityBinding = null;
    }

    void handle(String method, List args, BasicMessageChannel.Reply<Object> reply) {
        // An error is replied as a list of code, message and details; a success as a one-element
        // list holding the path list.
        PickerCallback callback = new PickerCallback() {
            @Override
            public void onError(AttributesSerializer errorDetails) {
                reply.reply(new ArrayList<>(Arrays.asList(errorDetails.key, errorDetails.value, errorDetails.extra)));
            }

            @Override
            public void onImagesSelected(ArrayList images) {
                reply.reply(new ArrayList<>(Arrays.asList(images)));
            }
        };
        if (method.equals("retrieveLostResults")) {
            // The result is read and cleared before replying, so it is handed out at most once.
            // With none kept, the reply holds null.
            RetrievalResult lost = lostResult;
            lostResult = null;
            reply.reply(new ArrayList<>(Arrays.asList(lost)));
        } else if (method.equals("pickImages")) {
            // pickImages arguments arrive as source, image options, pick options, hence indexes 0,
            // 2 and 1.
            pick((SourceSelection) args.get(0), false, (PickOptions) args.get(2), (ImageSelectionOptions) args.get(1), callback);
        } else {
            // Any other method is handled as pickMedia. The null source means the camera branch is
            // never taken.
            pick(null, true, (PickOptions) args.get(1), ((MediaSelectionOptions) args.get(0)).imageSelectionOptions, callback);
        }
    }

    /** Starts the camera (a source of CAMERA) or the picker, images only or with videos (media). */
    void pick(SourceSelection source, boolean media, PickOptions options, ImageSelectionOptions imageOptions, PickerCallback callback) {
        Activity activity = activityBinding == null ? null : activityBinding.getActivity();
        if (activity == null) {
            callback.onError(new AttributesSerializer("no_activity", "image_picker plugin requires a foreground activity.", null));
            return;
        }
        // A second pick while one is open fails at once and leaves the first one's callback in
        // place.
        if (pending != null) {
            callback.onError(new AttributesSerializer("already_active", "Image picker is already active", null));
            return;
        }
        Intent intent;
        int request = REQUEST_PICK;
        boolean multiple = Boolean.TRUE.equals(options.allowMultiple);
        // The camera branch ignores the media and multiple settings and returns one bitmap.
        if (source != null && source.source == ImageSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            request = REQUEST_CAMERA;
        } else if (Boolean.TRUE.equals(options.usePhotoPicker) && Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (!media) {
                intent.setType("image/*");
            }
            if (multiple) {
                // Without a limit, the platform's own maximum is used.
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, options.limit == null ? MediaStore.getPickImagesMaxLimit() : options.limit.intValue());
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(media ? "*/*" : "image/*");
            if (media) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        }
        // The callback and options are stored before the activity starts, so onActivityResult can
        // find them.
        pending = callback;
        pendingOptions = imageOptions;
        activity.startActivityForResult(intent, request);
    }

    /** The picker's answer: the picked files' paths (none when cancelled), or kept as lost when no call waits. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves other requests' results to other listeners.
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) {
            return false;
        }
        // The pair is taken and cleared before copying, so a copy failure cannot block the next
        // pick.
        PickerCallback callback = pending;
        ImageSelectionOptions options = pendingOptions;
        pending = null;
        pendingOptions = null;
        ArrayList<String> paths = new ArrayList<>();
        RetrievalError error = null;
        try {
            // A cancel, or missing data, leaves paths empty. The waiting call then gets an empty
            // list, not an error.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (requestCode == REQUEST_CAMERA) {
                    paths.add(saveCameraPicture((Bitmap) data.getParcelableExtra("data"), options));
                } else {
                    // A multi-item result arrives as ClipData, which is checked before the single
                    // data uri.
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            paths.add(copyToCache(clip.getItemAt(i).getUri(), options));
                        }
                    } else if (data.getData() != null) {
                        paths.add(copyToCache(data.getData(), options));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception turns the whole outcome into one error. A waiting call never sees the
            // paths copied so far, while a lost result keeps them next to the error.
            error = new RetrievalError();
            error.code = "image_picker_error";
            error.message = String.valueOf(e.getMessage());
        }
        // This always records the type as IMAGE and overwrites any earlier lost result.
        if (callback == null) {
            lostResult = new RetrievalResult();
            lostResult.type = RetrievalType.IMAGE;
            lostResult.error = error;
            lostResult.paths = paths;
        } else if (error != null) {
            callback.onError(new AttributesSerializer(error.code, error.message, null));
        } else {
            callback.onImagesSelected(paths);
        }
        return true;
    }

    String saveCameraPicture(Bitmap bitmap, ImageSelectionOptions options) throws Exception {
        File file = newCacheFile("camera.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return resize(file, options);
    }

    String copyToCache(Uri uri, ImageSelectionOptions options) throws Exception {
        String name = uri.getLastPathSegment();
        // The provider's display name gives the copy its extension, which resize later checks for
        // .png.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
            // A file or other plain uri has no display name: its last segment names the copy.
        }
        // getName keeps only the name's last path part, so the copy lands directly in its new
        // folder. A null name becomes "picked".
        File file = newCacheFile(name == null ? "picked" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return resize(file, options);
    }

    /** A new file in its own folder of the cache, so that picks of files with the same name don't overwrite each other. */
    File newCacheFile(String name) {
        // Folders are named by System.nanoTime, so two picks of photo.jpg get separate folders.
        File dir = new File(new File(context.getCacheDir(), "image_picker"), String.valueOf(System.nanoTime()));
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Scales an image down to fit maxWidth and maxHeight, keeping its shape, and writes it at the options' quality;
     * a file that is no image, or options that ask for nothing, leave the file as it is.
     */
    String resize(File file, ImageSelectionOptions options) throws Exception {
        // Quality counts as full when it is missing or at least 100. A quality of 80 makes even an
        // unscaled image be rewritten.
        boolean fullQuality = options == null || options.quality == null || options.quality >= 100;
        if (options == null || (options.maxWidth == null && options.maxHeight == null && fullQuality)) {
            return file.getPath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // A file that does not decode as a bitmap, such as a picked video, is returned unchanged.
        if (bitmap == null) {
            return file.getPath();
        }
        double scale = 1;
        if (options.maxWidth != null && bitmap.getWidth() > options.maxWidth) {
            scale = options.maxWidth / bitmap.getWidth();
        }
        // This compares the height after width scaling. For example, 4000 by 3000 with maxWidth
        // giving 0.25 leaves a height of 750; above a maxHeight of 500, this limit then sets a
        // smaller scale.
        if (options.maxHeight != null && bitmap.getHeight() * scale > options.maxHeight) {
            scale = options.maxHeight / bitmap.getHeight();
        }
        // Truncated sides are held at a minimum of 1 pixel, so a thin image never gets a zero
        // side.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        // Only a .png name keeps PNG. Any other image is rewritten as JPEG over the same file.
        boolean png = file.getName().toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                    fullQuality ? 100 : options.quality.intValue(), out);
        }
        return file.getPath();
    }
}
