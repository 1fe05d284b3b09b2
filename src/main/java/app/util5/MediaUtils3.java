/*
 * Static helpers for several unrelated jobs: building request components, counting flagged items,
 * reusing border cache state, parsing a user from JSON, mapping log level names to numeric
 * priorities, averaging group costs, and describing a content URI as an attachment. The attachment
 * path starts at resolveMediaInfo, which reads name, type and size from a content query and hands
 * off to readVideoInfo or readImageInfo, or builds a plain Event. obtainCachedState shares one
 * static slot, CachedState.lastCreated, across all of its callers.
 */
package app.util5;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import requests.RequestParams;
import binding.BindingBuilder;
import components.ComponentBuilder;
import components.RequestFactory;
import components.TypeKey;
import selection.ItemSource;
import app.buffer.ActiveCount;
import border.CachedState;
import units.DensityHolder;
import units.Dimensions;
import units.Size;
import text.Brush;
import text.TextResolver;
import styling.ColorScheme;
import actions.Action2;
import callbacks.ContextHolder;
import model.User2;
import collections.CommonParams;
import errors.ErrorLogger;
import attachments.AttachmentContent;
import attachments.Event;
import attachments.FileContent;
import attachments.VideoContent;
import exif.ExifReader;
import groups.ItemEntry;
import groups.ItemGroup;

public abstract class MediaUtils3 {
    /**
     * Wraps the two strings in one RequestParams and builds a component of kind 1, keyed by
     * RequestParams, whose factory is a RequestFactory over those params; unlike
     * createJobWithContext it declares no dependencies.
     */
    public static ComponentBuilder createJob(String str, String str2) {
        RequestParams params = new RequestParams(str, str2);
        BindingBuilder b = ComponentBuilder.builder(RequestParams.class);
        b.kind = 1;
        b.factory = new RequestFactory(params);
        return b.build();
    }

    /**
     * Counts the entries that itemSource reports as excluded, judging every index against one
     * elapsedRealtime reading taken up front so all entries are compared at the same instant. For
     * example 5 entries with 2 excluded give ActiveCount(1, 0, 5, 2); an empty source gives
     * ActiveCount(1, 0, 0, 0).
     */
    public static ActiveCount countActiveItems(ItemSource itemSource) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = itemSource.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            if (itemSource.isExcluded(i2, elapsedRealtime)) {
                i++;
            }
        }
        return new ActiveCount(1, 0, length, i);
    }

    /**
     * Returns an existing state when one matches, checking the caller's cached state first and
     * then the last one created here; only a miss allocates. A match needs the same density
     * instance, an equal resolved brush, the same corner width and height and the same color
     * scheme instance.
     */
    public static CachedState obtainCachedState(CachedState cachedState, DensityHolder density, Brush backgroundBrush, Size cornerRadii, ColorScheme borderColor) {
        // Density is compared by identity, not equals, so an equal but distinct holder misses; the
        // brush is resolved against the density before the equals test because the cache holds the
        // resolved brush.
        if (cachedState != null && density == cachedState.density) {
            Brush brush = cachedState.brush;
            Brush resolved = TextResolver.resolve(backgroundBrush, density);
            Size size = cachedState.size;
            if (resolved.equals(brush) && cornerRadii.width() == size.width && cornerRadii.height() == size.height && borderColor == cachedState.colorScheme) {
                return cachedState;
            }
        }
        // Second chance: the single static slot shared by every caller, holding whatever this
        // method allocated most recently.
        CachedState cachedState2 = CachedState.lastCreated;
        if (cachedState2 != null && density == cachedState2.density) {
            Brush brush2 = cachedState2.brush;
            Brush resolved2 = TextResolver.resolve(backgroundBrush, density);
            Size size2 = cachedState2.size;
            if (resolved2.equals(brush2) && cornerRadii.width() == size2.width && cornerRadii.height() == size2.height && borderColor == cachedState2.colorScheme) {
                return cachedState2;
            }
        }
        // Miss path: the corner radii are copied into a new Size, and the result replaces
        // lastCreated so a later call with a different or null cachedState can still reuse it.
        Brush brush3 = TextResolver.resolve(backgroundBrush, density);
        float width = cornerRadii.width();
        float height = cornerRadii.height();
        Size size3 = new Size(width, height);
        CachedState result = new CachedState(density, brush3, size3, borderColor);
        CachedState.lastCreated = result;
        return result;
    }

    /**
     * Same component shape as createJob, but it declares Context as a required dependency and uses
     * an Action2 built from the product id and callback as its factory.
     */
    public static ComponentBuilder createJobWithContext(String productId, ContextHolder callback) {
        BindingBuilder b = ComponentBuilder.builder(RequestParams.class);
        b.kind = 1;
        b.add(TypeKey.required(Context.class));
        b.factory = new Action2(18, productId, callback);
        return b.build();
    }

    /**
     * Reads the four known fields, each becoming null when absent or JSON null, then copies every
     * other top-level key not listed in User2.reservedKeys into extras, keeping JSON order through
     * LinkedHashMap. IllegalStateException, NumberFormatException and NullPointerException are
     * logged and make the whole result null; other exceptions propagate.
     */
    public static User2 parseUser(JsonObject json) {
        try {
            JsonElement id = json.get("id");
            String asString = id != null && !id.isJsonNull() ? id.getAsString() : null;
            JsonElement name = json.get("name");
            String asString2 = name != null && !name.isJsonNull() ? name.getAsString() : null;
            JsonElement email = json.get("email");
            String asString3 = email != null && !email.isJsonNull() ? email.getAsString() : null;
            JsonElement anonymousId = json.get("anonymous_id");
            String asString4 = anonymousId != null && !anonymousId.isJsonNull() ? anonymousId.getAsString() : null;
            LinkedHashMap extras = new LinkedHashMap();
            for (Map.Entry entry : json.entrySet()) {
                String[] strArr = User2.reservedKeys;
                if (!kotlin.collections.ArraysKt.contains(strArr, entry.getKey())) {
                    Object key = entry.getKey();
                    extras.put(key, entry.getValue());
                }
            }
            return new User2(asString, asString2, asString3, asString4, extras);
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type Usr", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.log("Unable to parse json into type Usr", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.log("Unable to parse json into type Usr", e3);
            return null;
        }
    }

    /**
     * Falls back to 640 by 480 when the resolver yields no stream or the file is missing, and per
     * tag when an EXIF value is absent, since each readInt takes its default first. Other IO
     * failures propagate. Rotated orientations swap the pair: ImageWidth 4000, ImageLength 3000
     * and Orientation 6 come back as width 3000 and height 4000.
     */
    public static final FileContent readImageInfo(Uri uri, ContentResolver contentResolver, String name, String mimeType, long j) throws IOException {
        int i = 640;
        int i2 = 480;
        try {
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream != null) {
                int imageLength;
                int imageWidth;
                int orientation;
                try {
                    ExifReader exifReader = new ExifReader(new imaging.ExifInputStream(openInputStream));
                    imageLength = exifReader.readInt(480, "ImageLength");
                    imageWidth = exifReader.readInt(640, "ImageWidth");
                    orientation = exifReader.readInt(1, "Orientation");
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(openInputStream, e);
                    throw e;
                }
                // Orientations 6 and 8 are rotated by 90 degrees, so width and height swap.
                boolean rotated = orientation == 6 || orientation == 8;
                i2 = rotated ? imageWidth : imageLength;
                i = rotated ? imageLength : imageWidth;
                // The stream is closed here only on the success path; the failure path was closed
                // in the catch above.
                openInputStream.close();
            }
        } catch (FileNotFoundException e) {
            // Missing file: keep the default size.
        }
        // Width goes before height in the FileContent arguments; the name, size and URI pass
        // through as received.
        return new FileContent(mimeType, i, i2, j, name, uri, CommonParams.EMPTY);
    }

    /**
     * Queries the URI and, when a first row exists, reads display name, MIME type and size, then
     * picks a reader by substring of the MIME type: video first, then image, else a generic Event.
     * Returns null when the query gives no cursor or an empty one.
     */
    public static AttachmentContent resolveMediaInfo(Uri uri, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            AttachmentContent content = null;
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        // Without a mime_type column the type is guessed from the name: one
                        // containing .jpg gives image/jpg, else one containing .mp4 gives
                        // video/mp4, else the empty string, which falls through to an Event. The
                        // match is case sensitive, so a name ending .JPG yields the empty string.
                        String string2 = cursor.getColumnIndex("mime_type") != -1 ? cursor.getString(cursor.getColumnIndexOrThrow("mime_type")) : !kotlin.text.StringsKt.contains(string, ".jpg", false) ? kotlin.text.StringsKt.contains(string, ".mp4", false) ? "video/mp4" : "" : "image/jpg";
                        long j = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        if (kotlin.text.StringsKt.contains(string2, "video", false)) {
                            content = MediaUtils3.readVideoInfo(uri, context, string, string2, j);
                        } else if (kotlin.text.StringsKt.contains(string2, "image", false)) {
                            content = MediaUtils3.readImageInfo(uri, contentResolver, string, string2, j);
                        } else {
                            content = new Event(string2, j, string, uri);
                        }
                    }
                } catch (Throwable e) {
                    // On any failure the cursor is closed before the error continues outward.
                    kotlin.io.CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
                return content;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including checked IOException from the image reader and exceptions
            // from the video reader, leaves unchanged through rethrow, so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads three metadata values into duration, width and height; a missing or non-numeric value
     * becomes 0 rather than failing. The retriever is released before returning, and on any
     * throwable it is released and the error rethrown.
     */
    public static final VideoContent readVideoInfo(Uri uri, Context context, String name, String mimeType, long j) throws Exception {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
        mediaMetadataRetriever.setDataSource(context, uri);
        String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
        Long parsedDuration;
        long longValue2 = (extractMetadata == null || (parsedDuration = kotlin.text.StringsKt.toLongOrNull(extractMetadata)) == null) ? 0L : parsedDuration.longValue();
        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
        Integer parsedWidth;
        int intValue = (extractMetadata2 == null || (parsedWidth = kotlin.text.StringsKt.toIntOrNull(extractMetadata2)) == null) ? 0 : parsedWidth.intValue();
        String extractMetadata3 = mediaMetadataRetriever.extractMetadata(19);
        Integer parsedHeight;
        int intValue2 = (extractMetadata3 == null || (parsedHeight = kotlin.text.StringsKt.toIntOrNull(extractMetadata3)) == null) ? 0 : parsedHeight.intValue();
        // Release the retriever through whichever closing API it offers.
        if (mediaMetadataRetriever instanceof AutoCloseable) {
            ((AutoCloseable) mediaMetadataRetriever).close();
        } else if (mediaMetadataRetriever instanceof ExecutorService) {
            // Executor branch: unless it is the common pool, the executor is shut down and waited
            // on in one-day steps until terminated. The first interrupt escalates to shutdownNow,
            // later ones are absorbed while waiting continues, and the interrupt flag is restored
            // at the end so callers still see it.
            ExecutorService executor = (ExecutorService) mediaMetadataRetriever;
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    boolean interrupted = false;
                    executor.shutdown();
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            mediaMetadataRetriever.release();
        }
        // VideoContent gets width then height, the file size j, and the duration as the retriever
        // reported it, with null as the last argument.
        return new VideoContent(mimeType, intValue, intValue2, j, name, uri, longValue2, null);
        } catch (Throwable e) {
            mediaMetadataRetriever.release();
            throw e;
        }
    }

    /**
     * Compares the level name by hashCode and then confirms with equals, so a different string
     * sharing a hash falls back to 4. LogLevel.critical, LogLevel.emergency and LogLevel.alert
     * give 7; LogLevel.error 6; LogLevel.warning and LogLevel.notice 5; LogLevel.debug 3;
     * LogLevel.info and anything unknown 4. A null argument throws NullPointerException from
     * hashCode.
     */
    public static final int logLevelToPriority(String simpleLevel) {
        switch (simpleLevel.hashCode()) {
            case -2126632179:
                return !simpleLevel.equals("LogLevel.critical") ? 4 : 7;
            case -1922892004:
                simpleLevel.equals("LogLevel.info");
                return 4;
            case -918794810:
                if (!simpleLevel.equals("LogLevel.notice")) {
                    return 4;
                }
                return 5;
            case -259227677:
                return !simpleLevel.equals("LogLevel.emergency") ? 4 : 7;
            case 512441518:
                return !simpleLevel.equals("LogLevel.alert") ? 4 : 7;
            case 515000741:
                return !simpleLevel.equals("LogLevel.debug") ? 4 : 3;
            case 516326746:
                return !simpleLevel.equals("LogLevel.error") ? 4 : 6;
            case 577230446:
                return !simpleLevel.equals("LogLevel.warning") ? 4 : 5;
            default:
                return 4;
        }
    }

    /**
     * Integer mean of entry costs plus the group's offset, with the division truncating toward
     * zero: costs 3 and 4 give 7 / 2 = 3, so an offset of 10 yields 13. An empty list returns 0
     * without adding the offset.
     */
    public static final int computeAverageCost(ItemGroup itemGroup) {
        List list = (List) itemGroup.entries;
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((ItemEntry) list.get(i2)).cost;
        }
        return (i / list.size()) + itemGroup.offset;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
