/*
 * Static helpers of several unrelated kinds. A composable joins two strings with a separator into
 * one text label with matching semantics. Other helpers convert kotlinx JSON trees into plain Java
 * lists, maps and boxed values, and parse Gson error reports and stream ids, logging and returning
 * null on failure. Bitmaps are downscaled, rotated and compressed to bytes, Android audio device
 * info is mapped to app device types, and Guava-style index checks are provided. compressBitmap
 * relies on calculateScale and rotateBitmap, and toLinkedMap hands each value to the recursive
 * toJavaObject.
 */
package app.util5;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioDeviceInfo;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.ui4.Surface2;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.compose2.TextLabelSetter;
import app.compose2.TitledTextContent;
import app.sntp.Color2;


import k1.Composer;
import k1.ComposerCompanion;
import runtime.ScopeUpdate;
import k3.q0_2;
import kotlin.jvm.functions.Function1;
import app.semantics.SemanticsModifiers;
import app.collections.ListHelpers;
import app.collections.ListUtils;
import kotlin.text.StringsKt;
import app.debug.DebugFlags;
import app.logging.Logger2;
import app.errors.ErrorLogger;
import app.report.ErrorReport;
import app.stream.StreamId;
import app.bridge3.Session;
import app.bridge3.SessionCopy;
import app.audio.AudioDevice;
import app.audio.BluetoothAudioDevice;
import app.audio.EarpieceAudioDevice;
import app.audio.SpeakerAudioDevice;
import app.audio.WiredAudioDevice;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class CommonUtils {

    // Shows both parts joined by a separator; the int flags follow the composer's change-tracking scheme.
    public static final void composeLabel(String first, String second, a2.q modifier, String separator,
            q0_2 style, long color, int overflow, int maxLines, w3.k_2 fontFamily, Composer composer,
            int changed, int defaults) {
        // Restart group key: everything up to endRestartGroup forms one group that the composer
        // can skip or re-run.
        composer.startRestartGroup(46249171);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. An empty slot makes the composer compare
        // the value and record 4 if it changed or 2 if not; second uses 32 or 16, since each slot
        // is shifted 3 bits further.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(first) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xd80 sets the modifier and separator slots to the fixed value 3 (static), so neither
        // one ever counts as changed here.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(second) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(style) ? 16384 : 8192;
        }
        // A set bit in defaults marks its slot static and skips the comparison: 0x20 is color,
        // 0x40 overflow, 0x80 maxLines and 0x100 fontFamily.
        int colorDefault = defaults & 0x20;
        if (colorDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changedLong(color) ? 131072 : 65536;
        }
        int overflowDefault = defaults & 0x40;
        if (overflowDefault != 0) {
            flags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            flags |= composer.changedInt(overflow) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            flags |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInt(maxLines) ? 8388608 : 4194304;
        }
        int fontFamilyDefault = defaults & 0x100;
        w3.k_2 actualFontFamily;
        if (fontFamilyDefault != 0) {
            flags |= 0x6000000;
            actualFontFamily = fontFamily;
        } else {
            actualFontFamily = fontFamily;
            if ((changed & 0x6000000) == 0) {
                flags |= composer.changed(fontFamily) ? 67108864 : 33554432;
            }
        }
        a2.q actualModifier;
        String actualSeparator;
        // The mask keeps bit 0 and the low bit of each slot. The call skips only when bit 0 is
        // clear, every slot reads unchanged or static, and the composer is skipping.
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualSeparator = separator;
        } else {
            composer.startDefaults();
            // Bit 0 of changed together with still-valid defaults means the defaults were already
            // resolved, so the passed arguments are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                actualSeparator = separator;
            } else {
                // Defaults resolved here: color is unspecified, overflow 1, maxLines unlimited,
                // fontFamily null, modifier the empty companion, and separator the built-in one
                // (defaults bits 4 and 8).
                color = colorDefault != 0 ? Color2.unspecified : color;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                if (fontFamilyDefault != 0) {
                    actualFontFamily = null;
                    actualSeparator = (defaults & 8) != 0 ? "\u2022" : separator;
                    actualModifier = (defaults & 4) != 0 ? companion : modifier;
                } else {
                    actualSeparator = (defaults & 8) != 0 ? "\u2022" : separator;
                    actualModifier = (defaults & 4) != 0 ? companion : modifier;
                }
            }
            composer.endDefaults();
            // The separator appears only when both parts are non-blank. First "A", second "B" and
            // separator "-" give "A - B", while first "" gives just "B"; a blank but non-empty
            // part is kept as it is.
            String text = first + (!StringsKt.isBlank(first) && !StringsKt.isBlank(second)
                    ? " " + actualSeparator + ' ' : "") + second;
            composer.startReplaceGroup(598373073);
            // The remembered semantics block is rebuilt only when first's slot reads 4 or second's
            // reads 32 (changed). It captures just those two strings, so changes to any other
            // argument reuse it.
            int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == ComposerCompanion.EMPTY) {
                cached = new TextLabelSetter(first, second, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 semanticsBlock = (Function1) cached;
            composer.endReplaceGroup();
            Modifier2 textModifier = SemanticsModifiers.semantics(actualModifier, false, semanticsBlock);
            // Re-packs this function's slot bits into the callee's changed words, so the text call
            // can skip on the same comparisons.
            int shifted = flags >> 9;
            Surface2.show(text, textModifier, color, 0L, null, 0L, actualFontFamily, 0L, overflow, false, maxLines, 0,
                    null, style, composer, shifted & 0x380,
                    flags >> 24 & 0xe | flags >> 12 & 0x380 | shifted & 0xe000 | flags << 9 & 0x1c00000, 109560);
        }
        // A non-null scope means the group can be recomposed. The stored block calls again with
        // the resolved modifier, separator, color, overflow, maxLines and font family, plus the
        // original changed and defaults.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledTextContent(first, second, actualModifier, actualSeparator, style, color, overflow,
                    maxLines, actualFontFamily, changed, defaults);
        }
    }

    /**
     * Returns null for anything but a JSON object. Otherwise it copies each entry, in object
     * order, into a LinkedHashMap and converts values recursively with toJavaObject, matching that
     * method's object branch.
     */
    public static final LinkedHashMap toLinkedMap(kotlinx.serialization.json.JsonElement element) {
        if (!(element instanceof kotlinx.serialization.json.JsonObject)) {
            return null;
        }
        Iterable entries = (Iterable) kotlinx.serialization.json.JsonElementKt.getJsonObject(element).entrySet();
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap destination = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            destination.put(entry.getKey(), toJavaObject((kotlinx.serialization.json.JsonElement) entry.getValue()));
        }
        return destination;
    }

    /**
     * Takes the per-axis ratio of actual to requested size. The smaller ratio wins and is clamped
     * to at least 1, so images are only ever shrunk; 4000x3000 into 1000x1000 gives ratios 4 and
     * 3, so 3.
     */
    public static final float calculateScale(Bitmap bitmap, int requestedWidth, int requestedHeight) {
        float imageWidth = (float) bitmap.getWidth();
        float imageHeight = (float) bitmap.getHeight();
        float scaleX = imageWidth / ((float) requestedWidth);
        // A requested size of 0 makes that axis ratio infinite, so the other axis decides.
        float scaleY = imageHeight / ((float) requestedHeight);
        logDebug("width scale = " + scaleX);
        logDebug("height scale = " + scaleY);
        float scale = Math.max(1.0F, Math.min(scaleX, scaleY));
        return scale;
    }

    /**
     * Downscales by calculateScale, rotates by requestedOrientation degrees, then encodes in the
     * chosen format at requestedQuality and returns the bytes. For example, 4000x3000 with
     * 1000x1000 requested becomes 1333x1000, covering the box on both axes.
     */
    public static final byte[] compressBitmap(Bitmap bitmap, int requestedWidth, int requestedHeight, int requestedQuality, int requestedOrientation, int requestedFormat) {
        Bitmap.CompressFormat compressFormat;
        ByteArrayOutputStream dstStream = new ByteArrayOutputStream();
        float imageWidth = (float) bitmap.getWidth();
        float imageHeight = (float) bitmap.getHeight();
        logDebug("src width = " + imageWidth);
        logDebug("src height = " + imageHeight);
        float scale = calculateScale(bitmap, requestedWidth, requestedHeight);
        logDebug("scale = " + scale);
        float scaledWidth = imageWidth / scale;
        float scaledHeight = imageHeight / scale;
        logDebug("dst width = " + scaledWidth);
        logDebug("dst height = " + scaledHeight);
        // The int cast truncates, so 1333.33 becomes 1333; true turns on filtering while scaling.
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);
        Bitmap resized2 = rotateBitmap(resized, requestedOrientation);
        // Format code 3 picks WEBP, 1 picks PNG, and any other value picks JPEG.
        switch (requestedFormat) {
            case 3:
                compressFormat = Bitmap.CompressFormat.WEBP;
                break;
            case 1:
                compressFormat = Bitmap.CompressFormat.PNG;
                break;
            default:
                compressFormat = Bitmap.CompressFormat.JPEG;
                break;
        }
        Bitmap.CompressFormat dstFormat = compressFormat;
        resized2.compress(dstFormat, requestedQuality, dstStream);
        byte[] byteArray = dstStream.toByteArray();
        return byteArray;
    }

    /**
     * Reads each optional field as a string, leaving null when its key is absent. threads becomes
     * a list only when present, so an absent key gives null while an empty array gives an empty
     * list.
     */
    public static ErrorReport parseError(JsonObject object) {
        try {
            JsonElement jsonElement = object.get("kind");
            ArrayList threadsList = null;
            String kind = jsonElement != null ? jsonElement.getAsString() : null;
            JsonElement jsonElement2 = object.get("message");
            String message = jsonElement2 != null ? jsonElement2.getAsString() : null;
            JsonElement jsonElement3 = object.get("stack");
            String stack = jsonElement3 != null ? jsonElement3.getAsString() : null;
            JsonElement jsonElement4 = object.get("source_type");
            String sourceType = jsonElement4 != null ? jsonElement4.getAsString() : null;
            JsonElement jsonElement5 = object.get("fingerprint");
            String fingerprint = jsonElement5 != null ? jsonElement5.getAsString() : null;

            JsonElement jsonElement6 = object.get("threads");
            if (jsonElement6 != null) {
                JsonArray threadsArr = jsonElement6.getAsJsonArray();
                if (threadsArr != null) {
                    threadsList = new ArrayList<>(threadsArr.size());
                    Iterator<JsonElement> it = threadsArr.iterator();
                    while (it.hasNext()) {
                        JsonObject threadObject = it.next().getAsJsonObject();
                        // Each thread element must be an object; any other element fails the whole
                        // parse through the catch below.
                        threadsList.add(ViewUtilsKt.parseThread(threadObject));
                    }
                }
            }
            return new ErrorReport(kind, message, stack, sourceType, fingerprint, threadsList);
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type Error", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.log("Unable to parse json into type Error", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.log("Unable to parse json into type Error", e3);
            return null;
        }
    }

    /**
     * id is required: a missing key makes get return null, and the NullPointerException that
     * follows is logged and gives a null result.
     */
    public static StreamId parseStream(JsonObject object) {
        try {
            JsonElement jsonElement = object.get("id");
            java.lang.String asString = jsonElement.getAsString();
            StreamId streamId = new StreamId((java.lang.String) Objects.requireNonNull(asString));
            return streamId;
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type Stream", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.log("Unable to parse json into type Stream", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.log("Unable to parse json into type Stream", e3);
            return null;
        }
    }

    /**
     * Copies only id and token into a new SessionCopy.
     */
    public static final SessionCopy copy(Session session) {
        return new SessionCopy(session.id, session.token);
    }

    /**
     * Converts a kotlinx JSON tree into plain Java values, recursing into arrays as ArrayList and
     * objects as LinkedHashMap in key order. Primitives try string content first, then Boolean,
     * Integer, Long, Float and Double, and finally the raw text.
     */
    public static final java.io.Serializable toJavaObject(kotlinx.serialization.json.JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            kotlinx.serialization.json.JsonPrimitive primitiveNode = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
            if (primitiveNode.isString()) {
                return primitiveNode.getContent();
            }
            Boolean maybeBoolean = kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(primitiveNode);
            if (maybeBoolean != null) {
                return maybeBoolean;
            }
            // Trying Integer before Long keeps small numbers boxed as Integer: 42 gives Integer,
            // while 5000000000 gives Long.
            Integer maybeInt = kotlinx.serialization.json.JsonElementKt.getIntOrNull(primitiveNode);
            if (maybeInt != null) {
                return maybeInt;
            }
            Long maybeLong = kotlinx.serialization.json.JsonElementKt.getLongOrNull(primitiveNode);
            if (maybeLong != null) {
                return maybeLong;
            }
            java.lang.String text = primitiveNode.getContent();
            java.io.Serializable maybeFloat;
            try {
                Float parsedFloat = kotlin.text.StringsKt.toFloatOrNull(text);
                // A Float is kept only when it is finite and its decimal form equals the text. 1.5
                // stays a Float, while 3.14159265 prints as 3.1415927 and falls through to Double.
                maybeFloat = parsedFloat != null && (parsedFloat.isInfinite()
                        || new BigDecimal(text).compareTo(new BigDecimal(parsedFloat.toString())) != 0) ? null : parsedFloat;
            } catch (NumberFormatException e) {
                maybeFloat = null;
            }
            if (maybeFloat != null) {
                return maybeFloat;
            }
            java.io.Serializable literal = kotlin.text.StringsKt.toDoubleOrNull(primitiveNode.getContent());
            if (literal != null) {
                return literal;
            }
            // At this point JsonNull gives null and any other primitive its raw text.
            return !(primitiveNode instanceof kotlinx.serialization.json.JsonNull) ? primitiveNode.getContent() : null;
        }
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            kotlinx.serialization.json.JsonArray arrayNode = kotlinx.serialization.json.JsonElementKt.getJsonArray(element);
            ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayNode, 10));
            for (kotlinx.serialization.json.JsonElement item : (List<kotlinx.serialization.json.JsonElement>) arrayNode) {
                destination.add(toJavaObject(item));
            }
            return destination;
        }
        // Only objects are left past this point; any other element type gives null.
        if (!(element instanceof kotlinx.serialization.json.JsonObject)) {
            return null;
        }
        Iterable entries = (Iterable) kotlinx.serialization.json.JsonElementKt.getJsonObject(element).entrySet();
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap destination = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            destination.put(entry.getKey(), toJavaObject((kotlinx.serialization.json.JsonElement) entry.getValue()));
        }
        return destination;
    }

    /**
     * Callers build the message string before this check runs, so the concatenation cost is paid
     * even when debug output is off.
     */
    public static final void logDebug(String message) {
        if (DebugFlags.enabled) {
            System.out.println(message);
        }
    }

    /**
     * Any multiple of 360, including 0 and negatives such as -720, returns the same bitmap. Other
     * angles create a new rotated bitmap without filtering.
     */
    public static final Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return rotatedBitmap;
    }

    /**
     * Maps the platform device type to an app device. Types 7 and 8, and from SDK 31 also 26 and
     * 27, become Bluetooth devices named after the product name; unmatched types return null.
     */
    public static final AudioDevice toAudioDevice(AudioDeviceInfo info) {
        if (info.getType() == 7 || info.getType() == 8) {
            return new BluetoothAudioDevice(info.getProductName().toString());
        }
        // The SDK check stops types 26 and 27 from matching on older releases.
        if (Build.VERSION.SDK_INT >= 31 && (info.getType() == 26 || info.getType() == 27)) {
            return new BluetoothAudioDevice(info.getProductName().toString());
        }
        // Types 3, 4 and 22 all map to one wired device; type 1 gives the earpiece and type 2 the
        // speaker.
        if (info.getType() == 3 || info.getType() == 4 || info.getType() == 22) {
            return new WiredAudioDevice();
        }
        if (info.getType() == 1) {
            return new EarpieceAudioDevice();
        }
        if (info.getType() == 2) {
            return new SpeakerAudioDevice();
        }
        return null;
    }

    /**
     * Passes for 0 <= index < size. Index 5 with size 3 throws "index (5) must be less than size
     * (3)", and index -1 throws the negative message.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String msg;
        if (index >= 0) {
            // With a negative size and a non-negative index, only a warning is logged and the
            // method returns without throwing.
            if (size < 0) {
                Logger2.warn("negative size: " + size);
                return;
            }
            msg = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            msg = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Passes when 0 <= start <= end <= size. The message names the first bad value: start outside
     * 0..size, then end outside 0..size, else their order. Start 4, end 2 and size 5 give "end
     * index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the message for one out-of-range index, checking a negative index first and then an
     * index above size. A negative size logs a warning and returns null, so the thrown exception
     * carries no message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (!(size >= 0)) {
            Logger2.warn("negative size: " + size);
            return null;
        } else {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

}
