/*
 * Static helpers of several unrelated kinds: three composable functions that follow the composer's
 * group protocol, theme helpers, and small conversion, parsing and view utilities. Each composable
 * opens a restart group, merges per-argument change bits from the caller's mask into flags, runs
 * or skips its body, and closes by attaching a re-run lambda; DirectionalBox renders its content
 * through ThemedSurface. The theme choice from ThemeState or ThemeDefaults feeds
 * withThemeParameter and the selectDarkVariant pair. drawCachedBitmap and getPoolingHolder keep
 * state beyond a single call, in BitmapCache and in view tags.
 */
package app.events2;

import ai.ixtalia.android.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import app.coroutine2.BackgroundModifiers;

import cache.BitmapCache;

import callbacks.RestartLambda;

import canvas.Canvas2;
import canvas.CanvasBuilder;
import canvas.CanvasParams;

import kotlin.collections.CollectionsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

import k1.Composer;
import k1.ComposerCompanion;
import composition.ScopeUpdate;

import content.ClickHandler;
import content.ClickableContentLambda;
import content.ContentConfig;
import content.ContentFactory;
import content.ContentLambda;
import content.ContentWrapper;
import content.DirectionalContent;
import content.Spacing;

import dimensions.AutoValue;
import dimensions.DimensionValue;
import dimensions.DpValue;
import dimensions.NoneValue;

import direction.Direction;

import drawing.DrawContext;

import enums.IntHash;

import errors.ErrorReporter;

import foundation.AspectRatioModifiers;
import foundation.SizeModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.CachedBitmap;
import graphics.CanvasHandle;
import graphics.CanvasTarget;
import app.sntp.Color2;
import app.sntp.ColorFactory;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import layout.LayoutSide;
import app.layout.Modifier2;
import app.layout.ModifierLayout;
import layout.ModifierScope;

import log.Logger2;

import logging.ErrorLogger;

import mappings.SwitchMaps;

import modifiers.ModifierBuilder;

import platform.ComposeLocalValue;
import app.coroutine.ComposeLocals;
import platform.PoolingEntry;

import pooling.PoolingHolder;

import popup.SurfaceConfig;
import popup.SurfaceHost;
import popup.SurfaceMode;

import profiling.ProfilingInfo;
import profiling.SessionTypeNames;

import sequences.ViewIterator;

import settings.ConfigurationSource;

import styles.Style;
import styles.Styles;

import text.StringBuilders;

import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeMode;
import app.intercom.theme.ThemeState;

import app.util5.SubscriptionUi;

import unit.DensityHolder;
import unit.Dp;
import unit.LayoutDirectionValue;

import viewtree.ViewTreeBuilder;

import widgets.ViewIdGenerator;
import widgets.ViewIds;

public abstract class UiHelpers {

    /**
     * The changed mask holds a two-bit slot per argument: config in bits 1-2, modifier in bits
     * 4-5, content in bits 7-8; a non-zero slot means the caller already supplied that argument's
     * state, so no comparison is made here.
     */
    public static final void ThemedSurface(ContentConfig config, ModifierScope modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int flags;
        if ((changed & 6) == 0) {
            // Within a slot the lower bit (2, 16, 128) means "same" and the upper bit (4, 32, 256)
            // means "changed"; bit 3 of changed makes config compare by identity with
            // changedInstance.
            flags = (((changed & 8) == 0 ? composer.changed(config) : composer.changedInstance(config)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }
        // Example: changed = 0 with only modifier differing gives flags 2|32|128 = 162, and 162 &
        // 147 = 130, not 146, so the body runs; the second argument is false only when all three
        // slots read "same" and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            boolean modifierChanged = (flags & 112) == 32;
            boolean configChanged = (flags & 14) == 4 || (flags & 8) != 0 && composer.changedInstance(config);
            boolean configAndModifierChanged = modifierChanged | configChanged;
            Object cached = composer.rememberedValue();
            // A new ContentFactory is built only when config or modifier changed or nothing is
            // remembered yet, so unchanged arguments keep the same factory instance.
            if (configAndModifierChanged || cached == ComposerCompanion.EMPTY) {
                cached = new ContentFactory(modifier, config);
                composer.updateRememberedValue(cached);
            }
            ContentFactory factory = (ContentFactory) cached;
            SurfaceConfig surfaceConfig = new SurfaceConfig(false, SurfaceMode.Inherit, false, 0);
            // (flags << 3) & 7168 moves content's slot from bits 7-9 up to bits 10-12, the slot of
            // show's fourth argument, so content "same" (128) becomes 1024; 384 sets both bits of
            // the slot for the third argument, surfaceConfig.
            SurfaceHost.show(factory, null, surfaceConfig, content, composer, (flags << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // endRestartGroup can return null; only when a scope comes back does it get the lambda
        // that holds the original arguments and mask.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(changed, 6, config, modifier, content);
        }
    }

    /**
     * Slots in changed: config bits 1-2 (bit 3 for identity), isStart 4-5, direction 7-8 (compared
     * by ordinal), crossed 10-11, size 13-14, modifier 19-20.
     */
    public static final void DirectionalBox(ContentConfig config, boolean isStart, Direction direction, boolean crossed, long size, float height, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(config) : composer.changedInstance(config)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedBoolean(isStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedBoolean(crossed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // size is never compared here: unless the caller filled its slot, it is always flagged
            // "same" (8192).
            flags |= 8192;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.changed(modifier) ? 0x100000 : 524288;
        }
        long resolvedSize;
        // 0x82493 is the "same" bit of config, isStart, direction, crossed, size and modifier plus
        // bit 0, so the body can be skipped only when all six read "same".
        if (composer.shouldExecute(flags & 1, (flags & 0x82493) != 533650)) {
            composer.startDefaults();
            int resolvedFlags;
            // With bit 0 set and defaults still valid, the given size is kept; otherwise size is
            // reset to the fixed default. Both branches clear the size slot with -57345, which is
            // ~0xE000.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlags = flags & -57345;
            } else {
                resolvedFlags = flags & -57345;
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            Direction rtl = Direction.Rtl;
            Direction ltr = Direction.Ltr;
            boolean swapOrientation;
            // For the start side, swapOrientation is true with Ltr and not crossed, or Rtl and
            // crossed; the end side flips it, so isStart false, Ltr, not crossed gives false. true
            // selects TRAILING and false selects LEADING.
            if (isStart) {
                float spacing = Spacing.HORIZONTAL;
                swapOrientation = direction == ltr && !crossed || direction == rtl && crossed;
            } else {
                float spacing = Spacing.HORIZONTAL;
                swapOrientation = !(direction == ltr && !crossed || direction == rtl && crossed);
            }
            LayoutSide layoutSide = swapOrientation ? ModifierLayout.TRAILING : ModifierLayout.LEADING;
            int configBits = resolvedFlags & 14;
            // The non-short-circuit | means changedBoolean(swapOrientation) is called on every
            // pass, not only when the earlier terms are false; (resolvedFlags & 112) == 32 is the
            // isStart slot reading "changed".
            boolean shouldRecreate = (configBits == 4 || (resolvedFlags & 8) != 0 && composer.changedInstance(config))
                    | (resolvedFlags & 112) == 32
                    | composer.changedBoolean(swapOrientation);
            Object cached = composer.rememberedValue();
            if (shouldRecreate || cached == ComposerCompanion.EMPTY) {
                cached = new DirectionalContent(config, isStart, swapOrientation);
                composer.updateRememberedValue(cached);
            }
            Modifier2 boxModifier = ModifierBuilder.create(modifier, false, (Function1) cached);
            ComposeLocalValue localValue = (ComposeLocalValue) composer.consume(ComposeLocals.localValue);
            resolvedSize = size;
            // configBits passes this call's config slot on, so ThemedSurface compares config only
            // if that slot is empty; 384 fills the content slot so the new lambda is not compared,
            // and the modifier slot stays 0, so layoutSide is compared there.
            ThemedSurface(config, layoutSide,
                    ComposableLambdaFactory.create(1365123137, new ContentWrapper(localValue, resolvedSize, swapOrientation, boxModifier, config), composer),
                    composer, configBits | 384);
        } else {
            composer.skipToGroupEnd();
            // resolvedSize is set in both branches so the re-run lambda receives the size actually
            // used.
            resolvedSize = size;
        }
        ScopeUpdate outer = composer.endRestartGroup();
        if (outer != null) {
            outer.block = new ContentLambda(config, isStart, direction, crossed, resolvedSize, height, modifier, changed);
        }
    }

    public static final void ClickableBox(Modifier2 modifier, Function0 onClick, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(2111672474);
        // Unlike the other two composables, onClick and enabled are compared on every call
        // whatever their bits in changed say; only modifier's slot (bits 1-2) is taken from the
        // caller.
        int flags = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The modifier gets the fixed Spacing.HORIZONTAL by Spacing.VERTICAL size, then a
            // layout carrying a ClickHandler with onClick and enabled, before box renders it.
            Modifier2 fillShell = SizeModifier.sized(modifier, Spacing.HORIZONTAL, Spacing.VERTICAL);
            Modifier2 clickableLayout = ModifierLayout.layout(fillShell, new ClickHandler(onClick, enabled));
            AspectRatioModifiers.box(clickableLayout, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ClickableContentLambda(modifier, onClick, enabled, changed);
        }
    }

    public static final String withThemeParameter(Context context, String baseUrl) {
        // Null context or baseUrl throws NullPointerException. Example: /help?lang=en in dark mode
        // becomes /help?lang=en&theme=dark.
        context.getClass();
        baseUrl.getClass();
        Uri builder = Uri.parse(baseUrl);
        String theme = isDarkMode(context) ? "dark" : "light";
        String themed = builder.buildUpon().appendQueryParameter("theme", theme).build().toString();
        themed.getClass();
        return themed;
    }

    public static final void dispatchPoolingDetach(View self) {
        self.getClass();
        // Every view the iterator yields gets its holder from getPoolingHolder, which attaches a
        // new empty holder to views that had none, so this call leaves a tag on each visited view.
        ViewIterator views = SubscriptionUi.iterate(new ViewTreeBuilder(0, self, null));
        while (views.hasNext()) {
            View child = (View) views.next();
            PoolingHolder holder = UiHelpers.getPoolingHolder(child);
            ArrayList observers = holder.listeners;
            // notify listeners from last to first
            int lastIndex = CollectionsKt.getLastIndex(observers);
            int i2 = lastIndex;
            // getLastIndex is size - 1, so an empty list gives -1 and the loop is skipped;
            // otherwise indices run down to 0 inclusive.
            if (-1 < i2) {
                while (true) {
                    PoolingEntry entry = (PoolingEntry) observers.get(i2);
                    entry.callback.onDetach();
                    if (i2 == 0) {
                        break;
                    }
                    i2--;
                }
            }
        }
    }

    public static final CachedBitmap drawCachedBitmap(DrawContext context, float radius) {
        // The result is the one bitmap held in BitmapCache, which later calls draw over again.
        // sizePx is ceil(radius) times 2: radius 10.3 gives 11 * 2 = 22.
        int sizePx = (int) (float) Math.ceil(radius) * 2;
        CachedBitmap cacheRef = BitmapCache.bitmap;
        CanvasHandle cacheCanvasRef = BitmapCache.canvas;
        CanvasBuilder targetBuilder = BitmapCache.builder;
        reuse: {
            if (cacheRef != null && cacheCanvasRef != null) {
                Bitmap current = cacheRef.bitmap;
                // Reuse needs both the cached bitmap and its canvas; a bitmap left larger by an
                // earlier call is kept, so the returned bitmap can be bigger than sizePx.
                if (sizePx <= current.getWidth() && sizePx <= current.getHeight()) {
                    break reuse;
                }
            }
            // the cached bitmap is missing or too small
            cacheRef = ColorFactory.createBitmap(sizePx, sizePx, 1);
            BitmapCache.bitmap = cacheRef;
            cacheCanvasRef = ColorFactory.createCanvas(cacheRef);
            BitmapCache.canvas = cacheCanvasRef;
        }
        // The builder is created once and stored for later calls.
        if (targetBuilder == null) {
            targetBuilder = new CanvasBuilder();
            BitmapCache.builder = targetBuilder;
        }
        CanvasParams ctx = targetBuilder.params;
        LayoutDirectionValue layoutDirection = context.scope.getLayoutDirection();
        Bitmap bitmap = cacheRef.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs width into the upper 32 bits and height into the lower 32 as raw float bits, the
        // same packing used below for (radius, radius); the 0xffffffffL mask stops the height bits
        // from sign-extending.
        long animatedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The builder's density, layout direction, canvas and size are saved, pointed at the cache
        // canvas for the drawing, then restored, so the shared builder's params end as they began.
        DensityHolder savedDensity = ctx.density;
        LayoutDirectionValue layoutDirection2 = ctx.layoutDirection;
        CanvasTarget snapshotCanvas = ctx.canvas;
        long snapshotSize = ctx.size;
        ctx.density = context;
        ctx.layoutDirection = layoutDirection;
        ctx.canvas = cacheCanvasRef;
        ctx.size = animatedSize;
        cacheCanvasRef.begin();
        // First covers the full bitmap size with Color2.DEFAULT, then draws a radius-by-radius
        // rect at the origin and a circle of that radius centred at (radius, radius), both in the
        // same solid colour.
        Canvas2.drawRect(targetBuilder, Color2.DEFAULT, 0L, targetBuilder.size(), 0.0F, 58);
        Canvas2.drawRect(targetBuilder, ColorFactory.solidColor(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
        Canvas2.drawCircle(targetBuilder, ColorFactory.solidColor(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0, 120);
        cacheCanvasRef.end();
        ctx.density = savedDensity;
        ctx.layoutDirection = layoutDirection2;
        ctx.canvas = snapshotCanvas;
        ctx.size = snapshotSize;
        return cacheRef;
    }

    public static final Style toStyle(ConfigurationSource style) {
        Style defaultStyle;
        // SwitchMaps turns the ordinal into a case number; a null style gives -1 and, like any
        // number outside 1 to 6, falls to default, which returns STYLE_2 just as case 2 does. Each
        // getClass() throws if that Styles field is null.
        switch (style == null ? -1 : SwitchMaps.$SwitchMap$settings$ConfigurationSource[style.ordinal()]) {
            case 1:
                defaultStyle = Styles.STYLE_1;
                defaultStyle.getClass();
                return defaultStyle;
            case 2:
                defaultStyle = Styles.STYLE_2;
                defaultStyle.getClass();
                return defaultStyle;
            case 3:
                defaultStyle = Styles.STYLE_3;
                defaultStyle.getClass();
                return defaultStyle;
            case 4:
                defaultStyle = Styles.STYLE_4;
                defaultStyle.getClass();
                return defaultStyle;
            case 5:
                defaultStyle = Styles.STYLE_5;
                defaultStyle.getClass();
                return defaultStyle;
            case 6:
                defaultStyle = Styles.STYLE_6;
                defaultStyle.getClass();
                return defaultStyle;
            default:
                defaultStyle = Styles.STYLE_2;
                defaultStyle.getClass();
                return defaultStyle;
        }
    }

    public static final Dp toDp(DimensionValue value) {
        // Only DpValue yields a Dp; AutoValue and NoneValue both give null, so a caller cannot
        // tell them apart from the result, and any other subtype is reported as unreachable.
        value.getClass();
        if (value instanceof DpValue) {
            float dp = ((DpValue) value).value;
            return new Dp(dp);
        }
        if (value instanceof AutoValue) {
            return null;
        }
        if (value instanceof NoneValue) {
            return null;
        }
        ErrorReporter.reportUnreachable();
        return null;
    }

    /**
     * Returns null and logs when the JSON has the wrong shape or an unknown name. Only these four
     * exception types are caught.
     */
    public static ProfilingInfo parseProfiling(JsonObject json) {
        try {
            JsonElement statusElement = json.get("status");
            int status;
            found: {
                if (statusElement != null) {
                    String statusStr = statusElement.getAsString();
                    if (statusStr != null) {
                        // Status values are tested in IntHash.values(4) order; the first one whose
                        // statusName equals the string stays in status when the labelled block is
                        // left, so a match on the second name gives statuses[1].
                        int[] statuses = IntHash.values(4);
                        int length = statuses.length;
                        for (int index = 0; index < length; index++) {
                            status = statuses[index];
                            if (SessionTypeNames.statusName(status).equals(statusStr)) {
                                break found;
                            }
                        }
                        // An unknown status name throws NoSuchElementException, which is caught
                        // below.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                // Reached when status is absent or its string is null; status then defaults to 0.
                status = 0;
            }
            // error_reason is matched the same way against errorName and defaults to 0 when
            // absent; an unmatched name throws once the loop runs out.
            int errorReason = 0;
            JsonElement errorElement = json.get("error_reason");
            if (errorElement != null) {
                String errorStr = errorElement.getAsString();
                if (errorStr != null) {
                    int[] reasons = IntHash.values(4);
                    int length = reasons.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        int reason = reasons[index];
                        if (SessionTypeNames.errorName(reason).equals(errorStr)) {
                            errorReason = reason;
                            break;
                        }
                        index++;
                    }
                }
            }
            JsonElement quotaElement = json.get("quota_reason");
            // quota_reason is kept as free text and clock_drift as a Number with no range check;
            // both stay null when absent.
            String quotaReason = quotaElement != null ? quotaElement.getAsString() : null;
            JsonElement driftElement = json.get("clock_drift");
            Number clockDrift = driftElement != null ? driftElement.getAsNumber() : null;
            return new ProfilingInfo(status, errorReason, quotaReason, clockDrift);
        } catch (IllegalStateException e) {
            ErrorLogger.logError("Unable to parse json into type Profiling", e);
        } catch (NumberFormatException e2) {
            ErrorLogger.logError("Unable to parse json into type Profiling", e2);
        } catch (NullPointerException e3) {
            ErrorLogger.logError("Unable to parse json into type Profiling", e3);
        } catch (NoSuchElementException e4) {
            ErrorLogger.logError("Unable to parse json into type Profiling", e4);
        }
        return null;
    }

    public static final PoolingHolder getPoolingHolder(View self) {
        // The holder is created on first use and stored as the view's tag under the pooling key,
        // so later calls on that view return the same instance; any other type under that key
        // makes the cast throw ClassCastException.
        PoolingHolder tag = (PoolingHolder) self.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new PoolingHolder();
            self.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    public static String roomTriggerName(String tableName, String suffix) {
        tableName.getClass();
        suffix.getClass();
        // The name is backtick-quoted: the prefix, the table name and an underscore are built
        // here, and appendAndFinish is given the suffix and the closing backtick to finish it.
        return StringBuilders.appendAndFinish(new StringBuilder("`room_table_modification_trigger_").append(tableName).append('_'), suffix, '`');
    }

    public static final int inflateViewStub(RemoteViews views, ViewIdGenerator viewIdGenerator, int viewStubId, int layoutResId, Integer nextGeneratedId) {
        // Returns the id the stub will take once inflated, or 0 on failure; the id is
        // nextGeneratedId when given, otherwise the generator's next count plus ViewIds.BASE_ID.
        if (viewStubId != -1) {
            int inflatedId;
            if (nextGeneratedId != null) {
                inflatedId = nextGeneratedId;
            } else {
                // The counter is incremented before the limit check, so a rejected call still uses
                // up a number. Example: counter at 4 gives nextId 5 and inflatedId 5 + BASE_ID.
                int nextId = viewIdGenerator.counter.incrementAndGet();
                if (nextId >= ViewIds.MAX_GENERATED) {
                    Logger2.warn("There are too many views");
                    return 0;
                }
                inflatedId = nextId + ViewIds.BASE_ID;
            }
            // An id of -1 is not applied to the stub, but it is still returned.
            if (inflatedId != -1) {
                views.setInt(viewStubId, "setInflatedId", inflatedId);
            }
            if (layoutResId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutResId);
            }
            // 0 is View.VISIBLE; making a ViewStub visible inflates it.
            views.setViewVisibility(viewStubId, 0);
            return inflatedId;
        }
        Logger2.error("viewStubId must not be View.NO_ID");
        return 0;
    }

    public static final boolean isDarkMode(Context context) {
        context.getClass();
        // Ordinal 0 follows the system: uiMode & 48 keeps the night bits (UI_MODE_NIGHT_MASK) and
        // 32 is UI_MODE_NIGHT_YES; ordinal 1 always gives light and 2 always gives dark.
        switch (ThemeState.currentMode().ordinal()) {
            case 0:
                return (context.getResources().getConfiguration().uiMode & 48) == 32;
            case 1:
                return false;
            case 2:
                return true;
            default:
                ErrorReporter.reportUnreachable();
                return false;
        }
    }

    public static boolean isDarkThemeSelected(Composer composer) {
        // DARK and LIGHT are fixed answers; SYSTEM asks BackgroundModifiers.isSystemInDarkTheme
        // through the same composer inside this replace group.
        composer.startReplaceGroup(121228161);
        ThemeMode value = (ThemeMode) ThemeDefaults.themeModeState.getValue();
        boolean darkTheme;
        if (value == ThemeMode.DARK) {
            darkTheme = true;
        } else if (value == ThemeMode.LIGHT) {
            darkTheme = false;
        } else {
            if (value != ThemeMode.SYSTEM) {
                ErrorReporter.reportUnreachable();
                return false;
            }
            darkTheme = BackgroundModifiers.isSystemInDarkTheme(composer);
        }
        composer.endGroup(false);
        return darkTheme;
    }

    public static String selectDarkVariant(String lightValue, String darkValue, Composer composer) {
        // Null lightValue throws NullPointerException here. Example: dark theme with darkValue ""
        // returns lightValue.
        lightValue.getClass();
        composer.startReplaceGroup(-1398327784);
        // isDarkThemeSelected is the first operand, so it runs on every call whatever darkValue
        // is, and its group is always entered.
        if (!isDarkThemeSelected(composer) || darkValue == null || darkValue.length() == 0) {
            darkValue = lightValue;
        }
        composer.endGroup(false);
        return darkValue;
    }

    /**
     * Same choice as selectDarkVariant but with no null check on lightValue, so a null lightValue
     * is returned as is whenever the fallback applies.
     */
    public static String selectDarkVariantLenient(String lightValue, String darkValue, Composer composer) {
        composer.startReplaceGroup(1242850468);
        if (!isDarkThemeSelected(composer) || darkValue == null || darkValue.length() == 0) {
            darkValue = lightValue;
        }
        composer.endGroup(false);
        return darkValue;
    }
}
