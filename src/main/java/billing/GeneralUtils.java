/*
 * Groups static helpers for the billing code: splitting file paths, mapping rectangles through
 * coordinates, mixing hash codes, two restartable composables, precondition checks, parsing
 * Viewport JSON, reflection lookups and calls, and serializing objects to UTF-8 bytes. The check
 * helpers format a message only when a check fails. Most hand that message to Logger2, ErrorLogger
 * or StateFailures, while checkElementIndex and checkPositionIndexes throw
 * IndexOutOfBoundsException themselves. The reflection helpers share one shape: they return null
 * at once when GeneralUtils is listed in ErrorReporter.disabledTargets, swallow the expected
 * lookup failure, and report any other Throwable to ErrorReporter before returning null.
 */
package billing;

import androidx.compose.foundation.ClickableKt;

import attachmentclicks.AttachmentClickAction;

import attachments.AttachmentError;
import attachments.AttachmentItem;
import attachments.AttachmentState;


import columns.BoxAlignment;
import columns.BoxMeasurePolicy;
import columns.ColumnSpecProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;

import app.util5.ComposeUtilKtKt;
import app.util5.ComposeUtils2;

import composables.IndexedComposableLambda;


import coordinates.RectReader;
import coordinates.TlvKey;

import diagnostics.Logger2;

import failures.StateFailures;

import ticket.ui.FileComposables;

import app.util5.PurchasesUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.FloatRect;

import io.intercom.android.sdk.models.FileType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import u1.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;

import logging.Audience;
import logging.InternalLogger;

import logmessages.SpanLog;

import nodes.ComposeLayoutNode;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeRoot;

import paths.PathParts;

import recomposition.RecomposeBlock;

import reporting.ErrorLogger;

import app.runtime.ComposeCompositionLocal;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import runtime.ScopeUpdate;

import safety.ErrorReporter;

import scopes.ScopeBlock;

import serialization.LogStrings;


import app.layout.Alignment;
import androidx.compose.ui.Modifier;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;

import uploads.AttachmentContent;

import values.RequiredValue;

import viewport.ViewportInfo2;

public abstract class GeneralUtils {
    /**
     * Cuts the path at the length from getRootLength, then splits the rest on File.separatorChar
     * into one File per name. With '/' as separator, "/usr/bin" gives root "/" and segments "usr"
     * and "bin", and a bare "/" gives an empty segment list. The getClass call rejects a null file
     * with a NullPointerException.
     */
    public static final PathParts splitFilePath(File file) {
        file.getClass();
        String path = file.getPath();
        path.getClass();
        int rootLength = getRootLength(path);
        String root = path.substring(0, rootLength);
        String rest = path.substring(rootLength);
        List segments;
        if (rest.length() == 0) {
            segments = java.util.Collections.emptyList();
        } else {
            Iterable parts = kotlin.text.StringsKt.split(rest, new char[]{File.separatorChar}, false, 0);
            ArrayList<File> files = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                files.add(new File(part));
            }
            segments = files;
        }
        return new PathParts(new File(root), segments);
    }

    /**
     * Reads the bounds, maps the top-left and bottom-right corners one at a time through
     * mapPosition, and builds the rectangle from the two mapped points.
     */
    public static final FloatRect readRect(TlvKey coordinates) {
        FloatRect bounds = RectReader.readBounds(coordinates, true);
        long topLeft = coordinates.mapPosition(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // the corner is packed as two float bit patterns in one long
        long bottomRight = coordinates.mapPosition(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
        // Each mapped long holds x in its upper 32 bits and y in its lower 32. When packing, the
        // mask 4294967295L clears the sign extension of bottom's int bits so they cannot overwrite
        // right's half.
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    // scrambles a hash code with the MurmurHash3 mixing constants
    public static int murmurMix(int hash) {
        // Both multiplications run in long and are cast back to int, keeping the low 32 bits,
        // which gives the same result as wrapping 32-bit multiplication.
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    /**
     * Lays the attachments out in a column spaced by 8 with start alignment and emits one
     * clickable row per item, each calling onItemClick through a remembered AttachmentClickAction.
     * The restart group, reusable node and replace groups must open and close in this nested
     * order, or the composer's groups no longer balance.
     */
    public static final void fileList(ArrayList<AttachmentItem> items, Function1 onItemClick, Composer composer, int changedMask) {
        onItemClick.getClass();
        composer.startRestartGroup(-2107060022);
        // Each parameter takes a slot of change bits starting at bit 1. The items are marked 2
        // when unchanged and 4 when changed, and the callback 16 or 32, merged with the caller's
        // changedMask.
        int dirty = (composer.changed(items) ? 4 : 2) | changedMask | (composer.changed(onItemClick) ? 32 : 16);
        // The body is skipped only when the composer is skipping, bit 0 is clear and both the 2
        // and 16 bits are set. With both inputs unchanged and changedMask 0, dirty is 2|16 = 18
        // and 18 & 0x13 is 18, so the group is skipped. A changed list gives 4|16 = 20 and 20 &
        // 0x13 = 16, so the body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            BoxMeasurePolicy measurePolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.spacedBy(8), Alignment.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = ModifierLayout.materialize(modifierCompanion, composer);
            ComposeNodeRoot.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeLayoutNode.factory;
            // A new layout node is created only while the composer is inserting. On later passes
            // the existing node is reused, and the measure policy, locals, key hash and modifier
            // are written into it again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setKeyHash, Integer.valueOf(keyHash), composer);
            ComposerKt.applyNodeUpdate(ComposeLayoutNode.nodeUpdate, composer);
            ComposerKt.setNodeValue(ComposeLayoutNode.setModifier, modifier, composer);
            // This replace group wraps the whole item loop. The first end(false) after the loop
            // closes it, and end(true) then closes the reusable node.
            composer.startReplaceGroup(1339366288);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                AttachmentItem item = (AttachmentItem) it.next();
                AttachmentState state = item.state();
                AttachmentContent content = item.content;
                // Only an AttachmentError state selects the plain FileItem row. Every other state,
                // including null, takes the styled branch, because instanceof is false for null.
                boolean failed = state instanceof AttachmentError;
                ComposeCompositionLocal empty = ComposerCompanion.EMPTY;
                if (failed) {
                    composer.startReplaceGroup(-582498571);
                    String fileName = content.getFileName();
                    FileType type = FileComposables.fileTypeOf(content.getContentType());
                    composer.startReplaceGroup(1643783845);
                    // the click handler is rebuilt when the callback or the item changed
                    boolean invalid = ((dirty & 0x70) == 32) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    // EMPTY means nothing has been remembered at this slot yet, as on the first
                    // composition, so an action is built there even when nothing changed.
                    if (invalid || onClick == empty) {
                        onClick = new AttachmentClickAction(onItemClick, item, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.end(false);
                    FileComposables.FileItem(ClickableKt.clickable(modifierCompanion, false, null, (Function0) onClick, 15), fileName, type, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-582188354);
                    String fileName2 = content.getFileName();
                    FileType type2 = FileComposables.fileTypeOf(content.getContentType());
                    composer.startReplaceGroup(1643793349);
                    boolean invalid2 = ((dirty & 0x70) == 32) | composer.changed(item);
                    Object onClick2 = composer.rememberedValue();
                    if (invalid2 || onClick2 == empty) {
                        onClick2 = new AttachmentClickAction(onItemClick, item, 1);
                        composer.updateRememberedValue(onClick2);
                    }
                    composer.end(false);
                    // Unlike FileItem, the styled row also receives a composable lambda built
                    // around the item.
                    FileComposables.FileItemStyled(ClickableKt.clickable(modifierCompanion, false, null, (Function0) onClick2, 15), fileName2, type2, 0L, 0L, null, ComposableLambdaFactory.create(2007803062, new IndexedComposableLambda(item, 6), composer), composer, 1572864, 56);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be invalidated. The RecomposeBlock keeps the
        // original arguments so this composable can be rerun on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeBlock(items, onItemClick, changedMask, 14);
        }
    }

    /**
     * Forwards enabled and content to OnBackPressedHandler, or skips when both are unchanged and
     * the composer allows it. It uses the same 2/4 and 16/32 encoding as fileList, with enabled in
     * the first slot. Before passing dirty on, the 0x7e mask keeps both slots and drops bit 0.
     */
    public static final void fileSection(int changedMask, Function2 content, Composer composer, boolean enabled) {
        composer.startRestartGroup(1818896922);
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changedMask | (composer.changed(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUtilKtKt.OnBackPressedHandler(dirty & 0x7e, content, (k1.g0_2) composer, enabled);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeBlock(enabled, content, changedMask);
        }
    }

    /**
     * Builds the message for an index already known to be out of range. A negative index is named
     * first, so -1 gives "index (-1) must not be negative". Otherwise the index is taken to exceed
     * size. A negative size is itself reported to Logger2.onInvalidArgument, and if that call
     * returns, the result is null.
     */
    public static String checkPositionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return PurchasesUtils.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            Logger2.onInvalidArgument("negative size: " + size);
            return null;
        }
        return PurchasesUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    /**
     * Each checkArgument variant formats its template with lenientFormat only when expression is
     * false, so passing checks do no formatting, and sends the text to Logger2.onInvalidArgument.
     */
    public static void checkArgumentWithInt(int value, String template, boolean expression) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, Integer.valueOf(value)));
        }
    }

    public static void checkArgumentWithLong(long value, String template, boolean expression) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, Long.valueOf(value)));
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            Logger2.onInvalidArgument(message);
        }
    }

    public static void checkArgumentWithoutMessage(boolean expression) {
        if (!expression) {
            Logger2.onInvalidArgumentWithoutMessage();
        }
    }

    public static void checkArgumentWithLongs(boolean expression, String template, long first, long second) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, Long.valueOf(first), Long.valueOf(second)));
        }
    }

    public static void checkArgumentWithObject(boolean expression, String template, Object value) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, value));
        }
    }

    public static void checkArgumentWithObjectAndComparable(boolean expression, String template, Object value, Comparable comparable) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, value, comparable));
        }
    }

    public static void checkArgumentWithInts(int first, int second, String template, boolean expression) {
        if (!expression) {
            Logger2.onInvalidArgument(PurchasesUtils.lenientFormat(template, Integer.valueOf(first), Integer.valueOf(second)));
        }
    }

    /**
     * Valid indexes run from 0 to size - 1. Index 3 with size 3 throws IndexOutOfBoundsException
     * with "index (3) must be less than size (3)". A negative index is named before size is
     * examined.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = PurchasesUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else {
                // A negative size with a non-negative index is reported as a bad argument, and the
                // method returns here instead of throwing, provided that call returns.
                if (size < 0) {
                    Logger2.onInvalidArgument("negative size: " + size);
                    return;
                }
                message = PurchasesUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNullFuture(ListenableFuture<?> listenableFuture, String template, Object value) {
        if (listenableFuture == null) {
            ErrorLogger.onNullValue(PurchasesUtils.lenientFormat(template, value));
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            ErrorLogger.onNullValue(message);
        }
    }

    /**
     * getClass acts as the null check, so a null argument throws NullPointerException.
     */
    public static void checkNonNull(RequiredValue requiredValue) {
        requiredValue.getClass();
    }

    /**
     * Positions run from 0 to size inclusive, so index 5 with size 5 passes, unlike in
     * checkElementIndex. Failures go to ErrorLogger.onIndexOutOfBounds instead of being thrown
     * here.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ErrorLogger.onIndexOutOfBounds(checkPositionIndexMessage(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. A start outside 0..size is blamed first, then an end
     * outside 0..size, and end < start is named only when both lie in range. With size 5, start -1
     * blames start, start 2 with end 6 blames end, and start 3 with end 1 gives "end index (1)
     * must not be less than start index (3)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message = checkPositionIndexMessage(end, size, "end index");
                } else {
                    message = PurchasesUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                message = checkPositionIndexMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            Logger2.onInvalidState(message);
        }
    }

    public static void checkStateWithoutMessage(boolean expression) {
        if (!expression) {
            StateFailures.fail();
        }
    }

    /**
     * A missing "width" or "height" makes get return null, and the resulting NullPointerException
     * is logged and becomes null. The other listed exception types are handled the same way.
     */
    public static ViewportInfo2 parseViewport(JsonObject jsonObject) {
        try {
            Number width = jsonObject.get("width").getAsNumber();
            Number height = jsonObject.get("height").getAsNumber();
            ViewportInfo2 viewportInfo2 = new ViewportInfo2(Objects.requireNonNull(width), Objects.requireNonNull(height));
            return viewportInfo2;
        } catch (IllegalStateException exception) {
            ErrorLogger.onParseError("Unable to parse json into type Viewport", exception);
            return null;
        } catch (NumberFormatException exception) {
            ErrorLogger.onParseError("Unable to parse json into type Viewport", exception);
            return null;
        } catch (NullPointerException exception) {
            ErrorLogger.onParseError("Unable to parse json into type Viewport", exception);
            return null;
        } catch (UnsupportedOperationException exception) {
            ErrorLogger.onParseError("Unable to parse json into type Viewport", exception);
            return null;
        }
    }

    /**
     * Class.forName also initializes the class. A missing class returns null quietly, while any
     * other Throwable, such as one from a failing static initializer, is first reported through
     * ErrorReporter.handleThrowable.
     */
    public static final Class<?> loadClassOrNull(String className) {
        if (ErrorReporter.disabledTargets.contains(GeneralUtils.class)) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException unused) {
            return null;
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(GeneralUtils.class, throwable);
            return null;
        }
    }

    /**
     * Finds a method of any access level, but only one declared on cls itself, not inherited ones.
     * A missing method returns null quietly.
     */
    public static final Method getDeclaredMethodOrNull(Class<?> cls, String name, Class<?>... parameterTypes) {
        if (ErrorReporter.disabledTargets.contains(GeneralUtils.class)) {
            return null;
        }
        try {
            return cls.getDeclaredMethod(name, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
        } catch (NoSuchMethodException unused) {
            return null;
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(GeneralUtils.class, throwable);
            return null;
        }
    }

    /**
     * Unlike getDeclaredMethodOrNull, this finds only public methods but includes inherited ones.
     */
    public static final Method getMethodOrNull(Class<?> cls, String name, Class<?>... parameterTypes) {
        if (ErrorReporter.disabledTargets.contains(GeneralUtils.class)) {
            return null;
        }
        try {
            return cls.getMethod(name, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
        } catch (NoSuchMethodException unused) {
            return null;
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(GeneralUtils.class, throwable);
            return null;
        }
    }

    // length of the path's root: a leading separator, a "//host/share/" prefix or a drive prefix
    public static final int getRootLength(String path) {
        char separator = File.separatorChar;
        int firstSeparator = kotlin.text.StringsKt.indexOf(path, separator, 0, false);
        // With '/' as separator, "/usr" gives 1 and "//host/share/x" gives 13, just past the
        // share's separator. "//host/share" gives its full length 12, and "//host" falls through
        // to 1 because no separator follows the host.
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                int hostEnd = kotlin.text.StringsKt.indexOf(path, separator, 2, false);
                if (hostEnd >= 0) {
                    int shareEnd = kotlin.text.StringsKt.indexOf(path, separator, hostEnd + 1, false);
                    if (shareEnd >= 0) {
                        return shareEnd + 1;
                    }
                    return path.length();
                }
            }
            return 1;
        }
        // A separator right after ':' marks a drive prefix, so "C:/x" gives 3. A path with no
        // separator that ends in ':', such as "C:", is all root, and other relative paths such as
        // "a/b" have root length 0.
        if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            return firstSeparator + 1;
        }
        if (firstSeparator == -1 && path.endsWith(":")) {
            return path.length();
        }
        return 0;
    }

    /**
     * A null receiver is passed straight to invoke, as for static methods. Otherwise cls.cast
     * checks the receiver, and a mismatch's ClassCastException reaches the outer handler and is
     * reported.
     */
    public static final Object invokeMethodOrNull(Class<?> cls, Object obj, Method method, Object... args) {
        if (ErrorReporter.disabledTargets.contains(GeneralUtils.class)) {
            return null;
        }
        try {
            cls.getClass();
            method.getClass();
            if (obj != null) {
                obj = cls.cast(obj);
            }
            try {
                // Access failures and exceptions thrown by the invoked method itself return null
                // without any report.
                return method.invoke(obj, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(GeneralUtils.class, throwable);
            return null;
        }
    }

    /**
     * Returns the serializer's string as UTF-8 bytes, or null when the serializer yields null. Any
     * Throwable is logged to the USER and TELEMETRY audiences, with obj wrapped in a SpanLog, and
     * also yields null, so callers cannot tell a failure from a null result.
     */
    public static final byte[] serializeToBytes(LogStrings serializer, Object obj, InternalLogger logger) {
        byte[] bytes;
        obj.getClass();
        logger.getClass();
        try {
            String serialized = serializer.serialize(obj);
            if (serialized != null) {
                bytes = serialized.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
            } else {
                bytes = null;
            }
            return bytes;
        } catch (Throwable throwable) {
            logger.log(5, kotlin.collections.CollectionsKt.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY}), new SpanLog(obj, 2), throwable);
            return null;
        }
    }
}
