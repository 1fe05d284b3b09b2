/*
 * Holds several unrelated helpers: two Compose-style composables and a large text-field
 * composable, an Android ImageView builder, an abstract intent/result pair for subclasses, and
 * null-tolerant JSON and collection helpers. Each composable opens a restart group on the
 * ComposerImpl and packs per-argument change states into dirty bit fields. When every tracked slot
 * reads unchanged and the composer is skipping, it jumps to the group end; otherwise it emits
 * content, reusing objects kept with rememberedValue/updateRememberedValue. Finally it installs a
 * restart lambda that captures its arguments on the ScopeUpdate returned by endRestartGroup, so
 * the group can be re-run alone.
 */
package app.util5;

import ai.ixtalia.android.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.attribute.ui.LabelContent;
import collections.CommonParams;
import app.compose.ActionLambda;
import u1.ComposableLambdaFactory;
import app.config.DispatchLambda;
import app.conversation.ui.PlaceholderContent;
import app.coroutine2.BackgroundModifiers;
import kotlinx.coroutines.CoroutineScope;
import app.detail.DetailPanelRestart;
import app.detail.FocusChangeHandler;
import app.detail.TrailingContent;
import app.dispatch3.MultiplexHandler;
import app.focus.EmbeddedViews;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.interaction.InteractionModifiers;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeState;
import app.lambdas.BorderModifiers;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.logging.ErrorLogger;
import app.modifiers.FocusModifiers;
import app.params.ParamScope;
import app.resources.ResourceHelper;
import k1.ComposerCompanion;
import runtime.ComposerImpl;
import app.runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.ScopeUpdate;
import app.sizing.SizeModifier;
import app.sntp.Color2;
import app.sntp.ColorFactory;
import app.survey.fileupload.TypeAdapterDispatch;
import app.icons.IconHost;
import app.telemetry.Frustration;
import app.ui4.ComposeLocalConfiguration;
import app.ui4.FieldColors;
import app.ui4.FieldComposables;
import app.ui4.FieldDefaults;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ComposeUtils {
    public static final void showPlaceholderIcon(int changed, ComposerImpl composer, boolean rendered) {
        composer.startRestartGroup(1258200696);
        // Skips only when bit 0 of changed is clear and the composer reports skipping; OR-ing 6
        // forces bit 1 on, so the masked value is 2 exactly when bit 0 is 0.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DataUtils.INSTANCE.ProvideThemedContent(ModifierCompanion.INSTANCE, R.drawable.intercom_placeholder_icon, true);
            // The flag is set after emitting, and the restart lambda below receives this value
            // rather than the argument's original one.
            rendered = true;
        }
        // endRestartGroup returns null when nothing needs to recompose this group; only a non-null
        // scope gets a restart block.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaceholderContent(changed, rendered);
        }
    }

    public static final void renderSection(final IconHost section, final Modifier2 modifier, ComposerImpl composer, int changed) {
        composer.startRestartGroup(913588806);
        // Each argument gets a slot: section uses 4 (changed) or 2 (unchanged) in bits 1–2, and
        // modifier uses 32 or 16 in bits 4–6.
        int dirty = (composer.changed(section) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 checks bit 0 and the unchanged bits of both slots; with changed = 0 and both
        // arguments unchanged, dirty = 2 | 16 = 18, so the group is skipped.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 sizedModifier = a2.c.a(modifier, SizeModifier.fillWidth);
            composer.startReplaceGroup(1496338436);
            boolean sectionChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            // The view factory is rebuilt only when section's slot reads changed (4) or on first
            // composition, when the slot still holds the empty marker; otherwise the stored
            // DispatchLambda is reused.
            if (sectionChanged || remembered == ComposerCompanion.empty) {
                remembered = new DispatchLambda(section, 7);
                composer.updateRememberedValue(remembered);
            }
            Function1 factory = (Function1) remembered;
            composer.endGroup(false);
            // The factory is embedded with the caller's modifier extended to fill the available
            // width.
            EmbeddedViews.embed(factory, sizedModifier, null, composer, 0, 4);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the original section, modifier and changed flags, so a
            // later recomposition re-enters this method with the same inputs.
            scopeUpdate.block = new ActionLambda(section, modifier, changed, 6);
        }
    }

    /**
     * The defaults bitmask selects which optional arguments get their default values: 0x8
     * borderColor, 0x20 maxLines, 0x40 singleLine, 0x80 onAction, 0x100 keyboardType, 0x800
     * leadingContent, 0x1000 enabled, 0x2000 maxHeight. changed and changed1 carry the caller's
     * slot states for the first ten and the last four arguments.
     */
    public static final void renderDetailPanel(String title, String label, Function1 onClickItem, Color2 borderColor, long fieldColor, int maxLines, boolean singleLine, Function1 onAction, int keyboardType,
            int imeAction, boolean showTrailingIcon, Function2 leadingContent, boolean enabled, float maxHeight, ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(701760197);
        int dirty;
        // A slot is compared against the composer only when the caller left it as zero; a non-zero
        // slot from the caller is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClickItem) ? 256 : 128;
        }
        int borderColorDefaulted = defaults & 8;
        // This is the unchanged marker for maxHeight's slot in the second dirty word, which
        // occupies bits 10–11.
        int floatUnchangedBit = 1024;
        Color2 currentBorderColor;
        if (borderColorDefaulted != 0) {
            // A defaulted argument gets both slot bits (0b11); that includes the unchanged bit, so
            // the slot passes the skip test below.
            dirty |= 0xc00;
            currentBorderColor = borderColor;
        } else if ((changed & 0xc00) == 0) {
            currentBorderColor = borderColor;
            dirty |= composer.changed(borderColor) ? 2048 : 1024;
        } else {
            currentBorderColor = borderColor;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fieldColor) ? 16384 : 8192;
        }
        int maxLinesDefaulted = defaults & 0x20;
        if (maxLinesDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int singleLineDefaulted = defaults & 0x40;
        if (singleLineDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        int onActionDefaulted = defaults & 0x80;
        if (onActionDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 8388608 : 4194304;
        }
        int keyboardTypeDefaulted = defaults & 0x100;
        if (keyboardTypeDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(keyboardType) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(imeAction) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(showTrailingIcon) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int leadingDefaulted = defaults & 0x800;
        int dirty1Leading;
        if (leadingDefaulted != 0) {
            dirty1Leading = dirty1 | 0x30;
        } else {
            dirty1Leading = dirty1 | (composer.changedInstance(leadingContent) ? 32 : 16);
        }
        int enabledDefaulted = defaults & 0x1000;
        int dirty1Enabled;
        if (enabledDefaulted != 0) {
            dirty1Enabled = dirty1Leading | 0x180;
        } else {
            dirty1Enabled = dirty1Leading | (composer.changed(enabled) ? 256 : 128);
        }
        int maxHeightDefaulted = defaults & 0x2000;
        int dirty1Height;
        if (maxHeightDefaulted != 0) {
            dirty1Height = dirty1Enabled | 0xc00;
        } else {
            dirty1Height = dirty1Enabled | (composer.changed(maxHeight) ? 2048 : floatUnchangedBit);
        }
        Function1 currentOnAction;
        Function2 currentLeading;
        // The masks test bit 0 plus the unchanged bit of every 3-bit slot: 0x12492492 is the value
        // with all ten first-word slots unchanged, and 0x492 is the value for the second word.
        if ((dirty & 0x12492493) == 306783378 && (dirty1Height & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentOnAction = onAction;
            currentLeading = leadingContent;
        } else {
            if (borderColorDefaulted != 0) {
                currentBorderColor = null;
            }
            // Default resolution: unlimited lines, not single-line, keyboard type 1, no leading
            // content, enabled, and NaN as the height upper bound.
            maxLines = maxLinesDefaulted != 0 ? Integer.MAX_VALUE : maxLines;
            if (singleLineDefaulted != 0) {
                singleLine = false;
            }
            EmptyMarker empty = ComposerCompanion.empty;
            if (onActionDefaulted != 0) {
                composer.startReplaceGroup(-652118101);
                Object remembered = composer.rememberedValue();
                // The default action lambda is created once and then reused across recompositions.
                if (remembered == empty) {
                    remembered = new TypeAdapterDispatch(14);
                    composer.updateRememberedValue(remembered);
                }
                currentOnAction = (Function1) remembered;
                composer.endGroup(false);
            } else {
                currentOnAction = onAction;
            }
            int currentKeyboardType = keyboardTypeDefaulted != 0 ? 1 : keyboardType;
            if (leadingDefaulted != 0) {
                currentLeading = null;
            } else {
                currentLeading = leadingContent;
            }
            enabled = enabledDefaulted != 0 ? true : enabled;
            maxHeight = maxHeightDefaulted != 0 ? Float.NaN : maxHeight;
            composer.startReplaceGroup(-652108692);
            long outlineColor;
            if (currentBorderColor == null) {
                composer.startReplaceGroup(159743073);
                LocalConfig themeColors = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
                composer.endGroup(false);
                // With no border color given, the outline is the theme primary colour at alpha 0.1.
                outlineColor = Color2.copyWithAlpha(0.1F, themeColors.primary);
            } else {
                outlineColor = currentBorderColor.value;
            }
            // The interaction state is created once and kept for the life of this composition
            // slot, so focus and border tracking share the same instance.
            Object rememberedState = registry.ClassRegistry.nextGroupValue(-652103026, composer, false);
            if (rememberedState == empty) {
                rememberedState = new h0.i_2();
                composer.updateRememberedValue(rememberedState);
            }
            h0.i_2 interactionState = (h0.i_2) rememberedState;
            composer.endGroup(false);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposerKt.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Builds the modifier chain from the inside out: full width, height at least 0 and at
            // most maxHeight, a 1-wide border in outlineColor on the theme shape, a clip to that
            // same shape, and then interaction tracking.
            Modifier2 fieldModifier = InteractionModifiers.track(BorderModifiers.clip(BackgroundModifiers.border(SizeModifier.heightIn(SizeModifier.fillMaxWidth(ModifierCompanion.instance, 1.0F), 0.0F, maxHeight, 1), 1, outlineColor,
                    ThemeState.shapes((k1.g0_2) composer).b), ThemeState.shapes((k1.g0_2) composer).b), interactionState);
            composer.startReplaceGroup(-652085201);
            // The focus handler is rebuilt whenever the remembered scope or interaction-state
            // instance differs from the previous one.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(interactionState);
            Object rememberedHandler = composer.rememberedValue();
            if (invalid || rememberedHandler == empty) {
                rememberedHandler = new FocusChangeHandler(coroutineScope, interactionState, 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 focusHandler = (Function1) rememberedHandler;
            composer.endGroup(false);
            Modifier2 focusModifier = FocusModifiers.onFocusChanged(fieldModifier, focusHandler);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            FieldColors baseColors = FieldDefaults.colors((ComposeLocalConfiguration) composer.consume(ComposeLocalConfiguration.local), (e1.i1_2) composer.consume(e1.j1_2.a));
            long transparent = Color2.transparent;
            long primaryText1 = ThemeState.colors((k1.g0_2) composer).primaryText;
            long secondaryText = ThemeState.colors((k1.g0_2) composer).textColors.muted;
            long primaryText2 = ThemeState.colors((k1.g0_2) composer).primaryText;
            long primaryText3 = ThemeState.colors((k1.g0_2) composer).primaryText;
            // Theme colours are layered onto the platform field defaults, with fieldColor and
            // three transparent values passed in; the final mask argument is passed as given.
            FieldColors fieldColors = FieldColors.copy(baseColors, 0L, 0L, ThemeState.colors((k1.g0_2) composer).primary, primaryText1, primaryText2, secondaryText, primaryText3, fieldColor, null, transparent, transparent, transparent, -14837);
            t0.o0_2 keyboardConfig = new t0.o0_2(currentKeyboardType, imeAction, 115);
            t0.n0_2 keyboardCallbacks = new t0.n0_2(null, currentOnAction, null, 59);
            s0.f_2 shape = ThemeState.shapes((k1.g0_2) composer).b;
            // The packed flags move slots to the callee's layout. For example, (dirty >> 3) & 0x70
            // shifts onClickItem's bits 7–9 into bits 4–6, and (dirty << 9) & 0xe000000 shifts
            // maxLines' bits 16–18 into bits 25–27.
            FieldComposables.textField(title, onClickItem, focusModifier, enabled, ThemeState.typography((k1.g0_2) composer).type04, ComposableLambdaFactory.create(-712506390, new LabelContent(label, 5), composer), currentLeading,
                    ComposableLambdaFactory.create(583948524, new TrailingContent(showTrailingIcon), composer), null, keyboardConfig, keyboardCallbacks, singleLine, maxLines, 0, shape, fieldColors, composer,
                    (dirty & 0xe) | 0x30c00000 | ((dirty >> 3) & 0x70) | ((dirty1Height << 3) & 0x1c00) | ((dirty1Height << 21) & 0xe000000),
                    (0x1c00000 & (dirty << 3)) | ((dirty << 9) & 0xe000000), 1604688);
            // The resolved keyboard type is written back so the restart lambda stores it instead
            // of the raw argument.
            keyboardType = currentKeyboardType;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the resolved values together with the unchanged defaults
            // mask. On the skip path, currentBorderColor, currentOnAction and currentLeading still
            // hold the caller's arguments.
            scopeUpdate.block = new DetailPanelRestart(title, label, onClickItem, currentBorderColor, fieldColor, maxLines, singleLine, currentOnAction, keyboardType, imeAction, showTrailingIcon, currentLeading, enabled, maxHeight, changed, changed1, defaults);
        }
    }

    public static final ImageView createTintedImageView(Context context, long tintColor, int drawableResId) {
        ImageView imageView = new ImageView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans its parent's width and
        // sizes its height to the image.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Converts 20 dp to pixels, truncating any fraction; at density 2.0 this gives 40 px,
        // applied to the start, end and top margins.
        int margin = (int) (20 * context.getResources().getDisplayMetrics().density);
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        layoutParams.topMargin = margin;
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Resources resources = context.getResources();
        ThreadLocal tempValues = ResourceHelper.tempValues;
        Drawable drawable = resources.getDrawable(drawableResId, null);
        // When the resource yields no drawable, the view is returned without an image.
        if (drawable != null) {
            drawable.setTint(ColorFactory.toArgb(tintColor));
            // Auto-mirroring lets the drawable flip in right-to-left layouts.
            drawable.setAutoMirrored(true);
            imageView.setImageDrawable(drawable);
        }
        return imageView;
    }

    public abstract Intent buildIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * The base version returns null; subclasses may override it.
     */
    public MultiplexHandler resolveHandler(Context context, Object input) {
        return null;
    }

    /**
     * Treats a null collection as empty, so it returns 0 instead of throwing.
     */
    public static int sizeOrZero(Collection<?> collection) {
        if (collection != null) {
            return collection.size();
        }
        return 0;
    }

    public static app.telemetry.Context parseContextMap(JsonObject json) {
        try {
            // LinkedHashMap keeps the JSON object's entry order in the resulting Context.
            LinkedHashMap map = new LinkedHashMap();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            return new app.telemetry.Context(map);
        } catch (IllegalStateException e) {
            ErrorLogger.logError("Unable to parse json into type Context", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.logError("Unable to parse json into type Context", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.logError("Unable to parse json into type Context", e3);
            return null;
        }
    }

    public static Frustration parseFrustration(JsonObject jsonObject) {
        try {
            // A missing "count" makes get return null and throws NullPointerException, and a
            // non-numeric string throws NumberFormatException; both are logged and return null.
            return new Frustration(jsonObject.get("count").getAsLong());
        } catch (IllegalStateException e) {
            ErrorLogger.logError("Unable to parse json into type Frustration", e);
            return null;
        } catch (NumberFormatException e2) {
            ErrorLogger.logError("Unable to parse json into type Frustration", e2);
            return null;
        } catch (NullPointerException e3) {
            ErrorLogger.logError("Unable to parse json into type Frustration", e3);
            return null;
        }
    }

    public static Map getMapOrEmpty(ParamScope scope) {
        // The params are read from the parent scope, not from scope itself; a missing parent or
        // null params both fall back to CommonParams.EMPTY.
        ParamScope parent = scope.parent();
        Map params = parent != null ? parent.params() : null;
        return params == null ? CommonParams.EMPTY : params;
    }
}
