/*
 * Static helpers for unrelated callers. buildElementProto turns an element tree into a LayoutNode
 * proto, recursing through container children and using toLayoutMode for width and height.
 * formatRelativeTime renders epoch seconds as a localized "ago" phrase, and parseScriptInfo builds
 * a Script from optional JSON fields. applyOverride, createScope and printWarning wrap brush,
 * coroutine-scope and stderr setup, and findMoovBox peeks box headers at the start of a media
 * stream. The methods share no state with each other.
 */
package logging.fallback;

import ai.ixtalia.android.R;

import android.content.Context;
import android.os.Build;

import androidx.glance.appwidget.protobuf.u_2;

import caching.EntryCache;
import caching.EventSink;




import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.squareup.phrase.Phrase;

import datastore.NamedStoreDelegate;

import diagnostics.ErrorLogger;


import elements.ContainerElement;
import elements.Element;
import elements.ImageElement;

import enums.IntHash;

import errors.ErrorReporter;

import extract.PeekableInput;

import font.FontLoader;
import font.FontRequest;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import handlers.ScopeParent;

import app.util5.PurchaseHelpers;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;

import app.intercom.ui.SwitchFunction1;

import layout.BoxElement;
import sizing.HeightModifier;
import layout.HorizontalAlign;
import layout.VerticalAlign;
import sizing.WidthModifier;

import layoutproto.ContentScale;
import layoutproto.DimensionType;
import layoutproto.HorizontalAlignment;
import layoutproto.LayoutNode;
import layoutproto.LayoutType;
import layoutproto.VerticalAlignment;

import media.ParsableBytes;

import o3.s_2;

import persistence.ValueStore;

import log.Logger2;


import streams.ClosedException;
import streams.FormatException;
import streams.OpenException;
import streams.ReadException;
import streams.SourceException;
import streams.StreamException;

import graphics.Brush;


import text.TextElement;

import tracing.Script;
import tracing.SessionTypeNames;

import dimensions.Dimension;
import dimensions.DimensionDp;
import dimensions.DimensionExpand;
import dimensions.DimensionFill;
import dimensions.DimensionWrap;

import widget.LayoutIndexProvider;
import widget.ModifierLookups;
import widget.PlacementLayout;
import widget.SingleViewItem;

public abstract class ElementUtils {
    public static ValueStore store;
    public static EventSink sink;
    public static EntryCache cache;
    public static boolean enabled;
    public static CallerClassResolver callerResolver;

    /**
     * The kind is chosen by the first matching instanceof test, so a class passing several checks
     * takes the earliest type; an unmatched class is reported through ErrorReporter.fail with its
     * canonical name and yields null.
     */
    public static final LayoutNode buildElementProto(Element element) {
        u_2 builder = LayoutNode.newBuilder();
        LayoutType elementType;
        if (element instanceof BoxElement) {
            elementType = LayoutType.BOX;
        } else if (element instanceof TextElement) {
            elementType = LayoutType.TEXT;
        } else if (element instanceof ImageElement) {
            elementType = LayoutType.IMAGE;
        } else if (element instanceof PlacementLayout) {
            elementType = LayoutType.REMOTE_VIEWS_ROOT;
        } else if (element instanceof SingleViewItem) {
            elementType = LayoutType.SIZE_BOX;
        } else {
            ErrorReporter.fail(element.getClass().getCanonicalName(), "Unknown element type ");
            return null;
        }

        builder.d();
        LayoutNode.setType((LayoutNode) builder.b, elementType);
        // Width depends only on whether the modifier chain holds a WidthModifier: present maps to
        // DimensionFill, absent to DimensionWrap, and toLayoutMode converts that. Below API 31
        // this gives FILL or WRAP; on API 31 and later both become WRAP, because only
        // DimensionExpand escapes WRAP there.
        WidthModifier widthModifier = (WidthModifier) element.getModifier().foldIn(null, ModifierLookups.findWidth);
        Dimension wrap = DimensionWrap.INSTANCE;
        DimensionFill fill = DimensionFill.INSTANCE;
        DimensionType widthMode = toLayoutMode(widthModifier != null ? fill : wrap);
        builder.d();
        LayoutNode.setWidth((LayoutNode) builder.b, widthMode);
        // Height follows the same present-or-absent rule using the height lookup.
        DimensionType heightMode = toLayoutMode((HeightModifier) element.getModifier().foldIn(null, ModifierLookups.findHeight) != null ? fill : wrap);
        builder.d();
        LayoutNode.setHeight((LayoutNode) builder.b, heightMode);
        boolean hasFillMaxSize = element.getModifier().foldIn(null, ModifierLookups.findFillMaxSize) != null;
        builder.d();
        LayoutNode.setFillMaxSize((LayoutNode) builder.b, hasFillMaxSize);
        // Only the presence of a padding modifier is recorded; no padding amounts are copied into
        // the node.
        if (element.getModifier().foldIn(null, ModifierLookups.findPadding) != null) {
            builder.d();
            LayoutNode.setPadding((LayoutNode) builder.b);
        }
        // Every image node gets CROP content scale, whatever the element's own settings.
        if (element instanceof ImageElement) {
            ImageElement imageElement = (ImageElement) element;
            builder.d();
            LayoutNode.setContentScale((LayoutNode) builder.b, ContentScale.CROP);
        }
        if (element instanceof BoxElement) {
            BoxElement boxElement = (BoxElement) element;
            // Codes 0, 1 and 2 map to start, center and end; any other code is reported with its
            // description and the method returns null, even though type and sizes were already set
            // on the builder.
            int hAlign = boxElement.alignment.horizontal;
            HorizontalAlignment horizontal;
            if (hAlign == 0) {
                horizontal = HorizontalAlignment.START;
            } else if (hAlign == 1) {
                horizontal = HorizontalAlignment.CENTER_HORIZONTALLY;
            } else if (hAlign == 2) {
                horizontal = HorizontalAlignment.END;
            } else {
                ErrorReporter.fail(HorizontalAlign.describe(hAlign), "unknown horizontal alignment ");
                return null;
            }
            builder.d();
            LayoutNode.setHorizontalAlignment((LayoutNode) builder.b, horizontal);
            // Vertical codes use the same 0, 1, 2 mapping to top, center and bottom, with the same
            // failure path.
            int vAlign = boxElement.alignment.vertical;
            VerticalAlignment vertical;
            if (vAlign == 0) {
                vertical = VerticalAlignment.TOP;
            } else if (vAlign == 1) {
                vertical = VerticalAlignment.CENTER_VERTICALLY;
            } else if (vAlign == 2) {
                vertical = VerticalAlignment.BOTTOM;
            } else {
                ErrorReporter.fail(VerticalAlign.describe(vAlign), "unknown vertical alignment ");
                return null;
            }
            builder.d();
            LayoutNode.setVerticalAlignment((LayoutNode) builder.b, vertical);
        }
        if (element instanceof ContainerElement) {
            ContainerElement container = (ContainerElement) element;
            ArrayList childElements = container.children;
            // Children are converted depth-first in list order, so the node's child list mirrors
            // the element's; the list is sized to the child count.
            ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(childElements, 10));
            for (Element childElement : (ArrayList<Element>) childElements) {
                children.add(buildElementProto(childElement));
            }
            builder.d();
            LayoutNode.addAllChildren((LayoutNode) builder.b, children);
        }
        return (LayoutNode) builder.a();
    }

    public static final String formatRelativeTime(Context context, long epochSeconds) {
        // getClass() here only makes a null context fail at once with a NullPointerException.
        context.getClass();
        // Zero or a negative value means no timestamp, so an empty string is returned instead of a
        // phrase.
        if (epochSeconds <= 0) {
            return "";
        }
        // Seconds become milliseconds to compare with System.currentTimeMillis(), which is read
        // separately for each unit; each unit is a truncating division of the elapsed
        // milliseconds.
        long then = epochSeconds * 1000;
        Date date = new Date(then);
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        long hours = (System.currentTimeMillis() - date.getTime()) / 3600000;
        long days = (System.currentTimeMillis() - date.getTime()) / 86400000;
        long weeks = days / 7;
        // The largest non-zero unit wins, from weeks down to minutes. For example, 10 days ago
        // gives weeks = 1 and the week phrase with delta 1; 6 days gives the day phrase; 90
        // seconds gives minutes = 1; under a minute, or a time in the future, falls through to the
        // just-now text.
        if (weeks > 0) {
            // The count fills the template's delta placeholder as a decimal string.
            Phrase template = Phrase.from(context, R.string.intercom_time_week_ago);
            template.put("delta", String.valueOf(weeks));
            return template.format().toString();
        }
        if (days > 0) {
            Phrase template = Phrase.from(context, R.string.intercom_time_day_ago);
            template.put("delta", String.valueOf(days));
            return template.format().toString();
        }
        if (hours > 0) {
            Phrase template = Phrase.from(context, R.string.intercom_time_hour_ago);
            template.put("delta", String.valueOf(hours));
            return template.format().toString();
        }
        if (minutes >= 1) {
            Phrase template = Phrase.from(context, R.string.intercom_time_minute_ago);
            template.put("delta", String.valueOf(minutes));
            return template.format().toString();
        }
        return context.getText(R.string.intercom_time_just_now).toString();
    }

    /**
     * Every key is optional: a missing key leaves its field null, or invokerType 0. A value of the
     * wrong shape, or an invoker_type name with no match, raises one of the four caught
     * exceptions, which is logged and turns the whole result into null rather than a partial
     * Script.
     */
    public static Script parseScriptInfo(JsonObject jsonObject) {
        try {
            JsonElement element = jsonObject.get("duration");
            Long duration = element != null ? Long.valueOf(element.getAsLong()) : null;
            {
                JsonElement element2 = jsonObject.get("pause_duration");
                Long pauseDuration = element2 != null ? Long.valueOf(element2.getAsLong()) : null;
                {
                    JsonElement element3 = jsonObject.get("forced_style_and_layout_duration");
                    Long forcedStyleAndLayoutDuration = element3 != null ? Long.valueOf(element3.getAsLong()) : null;
                    JsonElement element4 = jsonObject.get("start_time");
                    Number startTime = element4 != null ? element4.getAsNumber() : null;
                    {
                        JsonElement element5 = jsonObject.get("execution_start");
                        Number executionStart = element5 != null ? element5.getAsNumber() : null;
                        JsonElement element6 = jsonObject.get("source_url");
                        String sourceUrl = element6 != null ? element6.getAsString() : null;
                        {
                            JsonElement element7 = jsonObject.get("source_function_name");
                            String sourceFunctionName = element7 != null ? element7.getAsString() : null;
                            JsonElement element8 = jsonObject.get("source_char_position");
                            Long sourceCharPosition = element8 != null ? Long.valueOf(element8.getAsLong()) : null;
                            {
                                JsonElement element9 = jsonObject.get("invoker");
                                String invoker = element9 != null ? element9.getAsString() : null;
                                JsonElement element10 = jsonObject.get("invoker_type");
                                int invokerType = 0;
                                if (element10 != null) {
                                    String matchValue = element10.getAsString();
                                    if (matchValue != null) {
                                        // Candidates from IntHash.values(6) are compared by their
                                        // SessionTypeNames name in array order, and the first
                                        // equal name wins; invokerType stays 0 until a name
                                        // matches.
                                        int[] elements = IntHash.values(6);
                                        int index = 0;
                                        int len = elements.length;
                                        while (index < len) {
                                            int candidate = elements[index];
                                            if (SessionTypeNames.nameOf(candidate).equals(matchValue)) {
                                                invokerType = candidate;
                                                break;
                                            } else index += 1;
                                        }
                                        // An unknown name throws NoSuchElementException, which is
                                        // logged below and gives null.
                                        if (!(invokerType != 0)) {
                                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                                        }
                                    }
                                }
                                JsonElement element11 = jsonObject.get("window_attribution");
                                String windowAttribution = element11 != null ? element11.getAsString() : null;
                                return new Script(duration, pauseDuration, forcedStyleAndLayoutDuration, startTime, executionStart, sourceUrl, sourceFunctionName, sourceCharPosition, invoker, invokerType, windowAttribution);
                            }
                        }
                    }
                }
            }
        } catch (IllegalStateException exception) {
            ErrorLogger.logError("Unable to parse json into type Script", exception);
            return null;
        } catch (NumberFormatException exception) {
            ErrorLogger.logError("Unable to parse json into type Script", exception);
            return null;
        } catch (NullPointerException exception) {
            ErrorLogger.logError("Unable to parse json into type Script", exception);
            return null;
        } catch (NoSuchElementException exception) {
            ErrorLogger.logError("Unable to parse json into type Script", exception);
            return null;
        }
    }

    /**
     * When the loader has no image for the font the original brush is returned; otherwise
     * Brush.copy builds a new brush carrying the loaded image.
     */
    public static final Brush applyOverride(Brush brush, FontRequest font, FontLoader loader) {
        s_2 image = loader.load(font);
        if (image == null) {
            return brush;
        }
        return Brush.copy(brush, 0L, 0L, null, image, 0L, 0L, null, 16777183);
    }

    /**
     * defaults is a bit mask: bit 2 replaces parent with null and bit 4 replaces intervalBehavior
     * with a new SwitchFunction1(7). For example, defaults 6 ignores both arguments and 0 keeps
     * both.
     */
    public static NamedStoreDelegate createScope(String name, ScopeParent parent, Function1 intervalBehavior, int defaults) {
        ScopeParent resolvedParent = (defaults & 2) != 0 ? null : parent;
        Function1 behavior = (defaults & 4) != 0 ? new SwitchFunction1(7) : intervalBehavior;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineDispatcher dispatcherContext = Dispatchers.getIO();
        // The scope runs on the IO dispatcher under a SupervisorJob, so one failing child
        // coroutine does not cancel its siblings or the scope.
        CompletableJob coroutineScope = SupervisorKt.SupervisorJob(null);
        // getClass() here only forces a NullPointerException if the dispatcher is null.
        dispatcherContext.getClass();
        CoroutineScope context = CoroutineScopeKt.CoroutineScope(PurchaseHelpers.plusContext(dispatcherContext, coroutineScope));
        return new NamedStoreDelegate(name, resolvedParent, behavior, context);
    }

    /**
     * Writes straight to standard error with an "SLF4J: " prefix, going through no logger.
     */
    public static final void printWarning(String msg) {
        System.err.println("SLF4J: " + msg);
    }

    /**
     * Returns true only if the first box passes the brand check below and, for fragmented input, a
     * later top-level 'moov' box is found; a short peek or a malformed size returns false. Bytes
     * are only peeked, never read.
     */
    public static boolean findMoovBox(PeekableInput stream, boolean isFragmented) throws InterruptedIOException, StreamException, SourceException, ReadException, FormatException, OpenException, ClosedException {
        // 16 bytes fits the largest header: 4-byte size, 4-byte type and an optional 8-byte
        // extended size.
        ParsableBytes data = new ParsableBytes(16);
        boolean lookingForAtomsWithContent = true;
        while (true) {
            data.reset(8);
            // Each pass peeks one 8-byte header; when peekFully returns false the scan ends with
            // false.
            if (!stream.peekFully(data.data, 0, 8, true)) {
                return false;
            }
            long headerSize = 8;
            long atomSize = data.readUnsignedInt();
            int atomType = data.readInt();
            // A 32-bit size of 1 means the real size follows as a 64-bit field, making the header
            // 16 bytes; for example, extended size 40 gives contentSize 24.
            if (atomSize == 1L) {
                if (!stream.peekFully(data.data, 8, 8, true)) {
                    return false;
                }
                atomSize = data.readUnsignedLongToLong();
                headerSize = 16;
            }
            // A size smaller than its own header, including 0, cannot describe a box, so the scan
            // stops.
            if (atomSize < headerSize) {
                return false;
            }
            int contentSize = (int) (atomSize - headerSize);
            if (lookingForAtomsWithContent) {
                // 'ftyp' box followed by the 'heic' brand
                if (atomType != 1718909296 || contentSize < 8) {
                    return false;
                }
                // Only the 4-byte major brand at the start of the content is peeked.
                data.reset(4);
                stream.peekFully(data.data, 0, 4, false);
                if (data.readInt() != 1751476579) {
                    return false;
                }
                // For fragmented input the rest of the first box is skipped, contentSize minus the
                // 4 brand bytes already peeked, and later boxes are searched; for example, a first
                // box of size 24 skips 12 more bytes. Otherwise the brand match alone returns
                // true.
                if (isFragmented) {
                    contentSize -= 4;
                    stream.advancePeekPosition(contentSize, false);
                    lookingForAtomsWithContent = false;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // skip every box until 'moov'
                if (contentSize != 0) {
                    // An empty box needs no skip; any other non-matching box is passed by its
                    // content size, landing on the next header.
                    stream.advancePeekPosition(contentSize, false);
                }
                continue;
            }
            return true;
        }
    }

    /**
     * From API 31 on, only DimensionExpand maps to EXPAND and every other value, Dp, Wrap or Fill,
     * becomes WRAP. Below API 31 each of the four dimension kinds maps to its own type, and any
     * other value is reported through Logger2 and gives null.
     */
    public static final DimensionType toLayoutMode(Dimension value) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (!(value instanceof DimensionExpand)) {
                return DimensionType.WRAP;
            }
        } else {
            Object columnKeyToIndex = LayoutIndexProvider.columnKeyToIndex;
            if (value instanceof DimensionDp) {
                return DimensionType.EXACT;
            }
            if (value instanceof DimensionWrap) {
                return DimensionType.WRAP;
            }
            if (value instanceof DimensionFill) {
                return DimensionType.FILL;
            }
            if (!(value instanceof DimensionExpand)) {
                String msg = "After resolution, no other type should be present";
                Logger2.report(msg);
                return null;
            }
        }
        return DimensionType.EXPAND;
    }
}
