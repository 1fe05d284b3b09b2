/*
 * Static helpers that mix three composable functions with plain mappers: a full-width button, a
 * paging placeholder and a status label, plus conversions for playback time, CI test JSON, error
 * holders, capped integers and attachment records. Each composable follows one pattern. It opens a
 * restart group and records per-argument change bits in dirty. It skips its body when every
 * tracked argument is unchanged and the composer is skipping. Finally it hands the restart scope a
 * block holding its arguments so the same call can run again. toModels feeds each list element
 * through toModel and keeps the non-null results.
 */
package app.bridge3;

import app.purchases.AnimationUtils2;
import app.purchases.ComposableBinder;
import purchases.PagingContent;
import purchases.PagingFlow;
import purchases.PagingStore;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.v1_2;
import com.google.gson.JsonObject;

import ui.ButtonColors;
import app.ui4.ButtonDefaults;
import app.ui4.ComposeLocalConfiguration;
import app.ui4.ComposeLocalContext;
import ui.StyledText;
import app.ui4.SurfaceDefaults;
import app.ui4.TextWidget;
import ui.ThemeColors;
import ui.ThemeLocals;

import attachments.Attachment;
import attachments.FileAttachment;
import attachments.UrlAttachment;

import numbers.NumberType;

import fetch.FetchResult;
import fetch.NumberTypes;
import fetch.NumericValue;

import spacing.PaddingSpec;
import spacing.SizeModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import runtime.Composer;
import runtime.CompositionLocal;
import runtime.ScopeUpdate;

import graphics.Brush;

import fonts.FontWeight;

import app.playback.PlaybackController;

import kotlin.text.StringsKt;

import testing.CiTest;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import functions.Function0;

import app.compose2.ComposeLambda;

import config.RestartLambda;

import app.dispatch2.AnimationSpecFactory;

import kotlin.math.MathKt;

import logging.ErrorLogger;

import errors.ErrorHolder;

import shapes.Shape;
import shapes.ShapeFactory;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

import widgets.ButtonLabelBlock;
import widgets.ButtonStyle;
import widgets.ButtonVariant;
import widgets.StatusLabelUpdate;

import checks.Preconditions;

public abstract class ModelMappers
{
    /**
     * Draws a button in the filled or outlined form chosen by buttonVariant, with function0 as the
     * click action and s with buttonStyle passed to the label block. s and function0 must be
     * non-null, since getClass throws on null.
     */
    public static final void StyledButton(final String s, final Function0 function0, final ButtonStyle buttonStyle, Modifier2 modifier2, ButtonVariant buttonVariant, final Composer composer, final int changed, final int defaults) {
        s.getClass();
        function0.getClass();
        composer.startRestartGroup(1826003105);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a slot starting at bit 3*index+1, so s uses 0x6, function0 0x30 and
        // buttonStyle 0x180. A value of 4 marks changed and 2 unchanged. The composer is asked
        // only when the caller's changed leaves that slot empty.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(s) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedInstance(function0) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(buttonStyle) ? 256 : 128);
        }
        // Bit 0x8 of defaults marks modifier2 as omitted and 0x10 marks buttonVariant. An omitted
        // argument gets both slot bits (0xC00 or 0x6000), which the mask below reads as unchanged.
        final int modifierDefault = defaults & 0x8;
        if (modifierDefault != 0x0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changed(modifier2) ? 2048 : 1024);
        }
        final int variantDefault = defaults & 0x10;
        if (variantDefault != 0x0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.changed(buttonVariant) ? 16384 : 8192);
        }
        // The mask 0x2493 tests bit 0 and the low bit of all five slots. For example, all
        // unchanged gives 2+16+128+1024+8192 = 0x2492, so the body is skipped when bit 0 is clear
        // and the composer is skipping.
        if ((dirty & 0x2493) == 0x2492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Defaults are filled in only when the body runs, and these reassigned values are what
            // the restart block receives at the end.
            if (modifierDefault != 0x0) {
                modifier2 = ModifierCompanion.Default;
            }
            if (variantDefault != 0x0) {
                buttonVariant = ButtonVariant.FILLED;
            }
            // Both variants share the 24-unit rounded shape and a modifier that fills the full
            // width (fraction 1.0f) before SizeModifier.padded is applied.
            final Shape shape = ShapeFactory.roundedCorner(24);
            final Modifier2 wrapped = SizeModifier.padded(SizeModifier.fillWidth(modifier2, 1.0f), 0.0f, 48, 1);
            switch (buttonVariant) {
                case FILLED: {
                    composer.startReplaceableGroup(-1545012110);
                    final PaddingSpec contentPadding = SurfaceDefaults.defaultPadding;
                    final CompositionLocal contentLocal = ComposeLocalConfiguration.localContentColor;
                    // Filled colors take both color and onColor from the current localContentColor
                    // value.
                    final ButtonColors colors = SurfaceDefaults.filledColors(((ComposeLocalContext)composer.consume(contentLocal)).color, ((ComposeLocalContext)composer.consume(contentLocal)).onColor, 0L, 0L, composer, 12);
                    final PaddingSpec buttonPadding = SurfaceDefaults.contentPadding;
                    // dirty >> 3 & 0xE moves function0's slot (bits 4-5) into bits 1-2, the
                    // callee's first slot, because function0 is its first argument.
                    ButtonDefaults.FilledButton(function0, wrapped, buttonStyle.colors, shape, colors, null, null, buttonPadding, ComposableLambdaFactory.rememberComposableLambda(1433762825, new ButtonLabelBlock(s, buttonStyle, 0), composer), composer, dirty >> 3 & 0xE | 0x30000000, 352);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case OUTLINED: {
                    composer.startReplaceableGroup(-1544273938);
                    final PaddingSpec contentPadding2 = SurfaceDefaults.defaultPadding;
                    // Outlined colors take only the color field of localContentColor.
                    final ButtonColors colors2 = SurfaceDefaults.outlinedColors(0L, ((ComposeLocalContext)composer.consume(ComposeLocalConfiguration.localContentColor)).color, composer, 13);
                    final PaddingSpec buttonPadding2 = SurfaceDefaults.contentPadding;
                    ButtonDefaults.OutlinedButton(function0, wrapped, buttonStyle.colors, shape, colors2, null, buttonPadding2, ComposableLambdaFactory.rememberComposableLambda(397195892, new ButtonLabelBlock(s, buttonStyle, 1), composer), composer, dirty >> 3 & 0xE | 0x30000000, 352);
                    composer.endReplaceableGroup(false);
                    break;
                }
                // Any other variant draws nothing, yet it still opens and closes a replaceable
                // group as the two drawing branches do.
                default: {
                    composer.startReplaceableGroup(-1543648141);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
        }
        // When a scope is returned, its block is set to a binder that repeats this call with the
        // same arguments and the original changed and defaults flags.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableBinder(s, function0, buttonStyle, modifier2, buttonVariant, changed, defaults);
        }
    }
    
    /**
     * Renders paging content whose inner lambda holds function0 and s. Both must be non-null.
     */
    public static final void Placeholder(final int changed, final Modifier2 modifier2, final Function0 function0, final String s, final Composer composer) {
        s.getClass();
        function0.getClass();
        composer.startRestartGroup(-108721483);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(s) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedInstance(function0) ? 32 : 16);
        }
        // The third slot tracks the constant true later passed to renderPaging. The fourth slot is
        // forced to 0xC00, so mask 0x493 lets only s, function0 and that constant decide skipping.
        final int dirty2 = ((changed & 0x180) == 0x0 ? dirty | (composer.changed(true) ? 256 : 128) : dirty) | 0xC00;
        Modifier2 modifier;
        if ((dirty2 & 0x493) == 0x492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        else {
            final PagingFlow rememberPagingFlow = AnimationUtils2.rememberPagingFlow(AnimationSpecFactory.tween(1000, 1000, null, 4), 2);
            final PagingStore rememberPagingStore = AnimationUtils2.rememberPagingStore(AnimationSpecFactory.tween(1000, 0, null, 6), 2);
            final ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(417589981, new ComposeLambda(9, function0, s), composer);
            // shifted & 0xE carries the constant's slot (bits 7-8) into the callee's first slot,
            // and shifted & 0x70 carries the forced fourth slot into its second. This matches
            // renderPaging's order of true, then modifier.
            final int shifted = dirty2 >> 6;
            // renderPaging always gets Default, so the restart block receives Default after
            // rendering but the passed modifier2 when skipped.
            final Modifier2 modifier3 = ModifierCompanion.Default;
            PagingContent.renderPaging(true, modifier3, rememberPagingFlow, rememberPagingStore, null, content, composer, shifted & 0xE | 0x30D80 | shifted & 0x70, 16);
            modifier = modifier3;
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(s, function0, modifier, changed, 14);
        }
    }
    
    /**
     * Shows a Divider sized 20 and drawn with n when b is true, otherwise s as text in bold body
     * style. Mask 0x93 skips the body when s, b and n are all unchanged.
     */
    public static final void StatusLabel(final String s, final boolean b, final long n, final Composer composer, final int changed) {
        composer.startRestartGroup(483726370);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(s) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(b) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(n) ? 256 : 128);
        }
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else if (b) {
            composer.startReplaceableGroup(-945467054);
            // dirty >> 3 & 0x70 moves n's slot (bits 7-8) into bits 4-5, the callee's second slot,
            // where n is passed.
            TextWidget.Divider(SizeModifier.sized(ModifierCompanion.Default, 20), n, 2, 0L, 0, composer, dirty >> 3 & 0x70 | 0x186, 24);
            composer.endReplaceableGroup(false);
        }
        else {
            composer.startReplaceableGroup(-945298848);
            // dirty & 0xE passes s's own slot straight through, since s is Text's first argument.
            // Only the font weight of bodyStyle is replaced.
            StyledText.Text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    Brush.copy(((ThemeColors)composer.consume(ThemeLocals.colorsLocal)).bodyStyle, 0L, 0L, FontWeight.bold, null, 0L, 0L, null, 16777211), composer, dirty & 0xE, 0,
                    65534);
            composer.endReplaceableGroup(false);
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusLabelUpdate(changed, n, s, b);
        }
    }
    
    /**
     * Returns count whole periods plus base times one period, rounded. With count 3, period 1000
     * and base 0.25 it gives 3000 + 250 = 3250.
     */
    public static final long computeTotalTime(final PlaybackController playbackController) {
        // Casting count to long first keeps the multiplication in long arithmetic.
        final long whole = (long)playbackController.getCount() * playbackController.getPeriod();
        return MathKt.roundToLong(playbackController.getBase() * playbackController.getPeriod()) + whole;
    }
    
    /**
     * Builds a CiTest from the test_execution_id string. If reading it throws one of the three
     * caught exception types, the method logs it and returns null.
     */
    public static CiTest parseCiTest(final JsonObject jsonObject) {
        try {
            // A missing key makes get return null, so getAsString throws NullPointerException,
            // which ends in the null return.
            final String asString = jsonObject.get("test_execution_id").getAsString();
            return new CiTest(Objects.requireNonNull(asString));
        }
        catch (IllegalStateException ex) {
            ErrorLogger.logError("Unable to parse json into type CiTest", ex);
        }
        catch (NumberFormatException ex2) {
            ErrorLogger.logError("Unable to parse json into type CiTest", ex2);
        }
        catch (NullPointerException ex3) {
            ErrorLogger.logError("Unable to parse json into type CiTest", ex3);
        }
        return null;
    }
    
    /**
     * A null holder throws NullPointerException from getClass instead of yielding false.
     */
    public static final boolean hasNoError(final ErrorHolder errorHolder) {
        errorHolder.getClass();
        return errorHolder.getError() == null;
    }
    
    /**
     * Returns the entry for key s as an int from 0 to 10000. It returns null when the entry is not
     * a NumericValue, is empty, does not parse as a double, or is not positive.
     */
    public static Integer getCappedInteger(final FetchResult fetchResult, final String s) {
        fetchResult.getClass();
        final Object value = fetchResult.get(s);
        NumericValue numericValue;
        if (value instanceof NumericValue) {
            numericValue = (NumericValue)value;
        }
        else {
            numericValue = null;
        }
        if (numericValue != null && !numericValue.isEmpty()) {
            final NumberType double1 = NumberTypes.DOUBLE;
            final Double parsed = StringsKt.toDoubleOrNull(numericValue.getValue());
            if (parsed != null) {
                final double b = parsed;
                // Only finite positive values are accepted; larger ones are capped at 10000.
                if (Math.abs(b) <= Double.MAX_VALUE && !(b <= 0.0)) {
                    // The cast truncates: "12.9" gives 12, "0.4" gives 0 and "25000" gives 10000.
                    return (int)(b > 10000.0 ? 10000.0 : b);
                }
            }
        }
        return null;
    }
    
    /**
     * A non-empty a yields a UrlAttachment and takes precedence over e. Otherwise a non-null e
     * yields a FileAttachment. Both copy b, c and d. A null source or neither field set gives
     * null.
     */
    public static Attachment toModel(final v1_2 source) {
        if (source != null) {
            // TextUtils.isEmpty treats a null a and an empty a alike.
            if (!TextUtils.isEmpty(source.a)) {
                final String b = source.b;
                final String c = source.c;
                final long d = source.d;
                final String a = source.a;
                Preconditions.checkNotNull(a);
                return new UrlAttachment(b, c, d, a);
            }
            if (source.e != null) {
                return new FileAttachment(source.b, source.c, source.d, source.e);
            }
        }
        return null;
    }
    
    /**
     * Keeps input order and drops elements that map to null, including null elements. A null or
     * empty list yields a new empty list.
     */
    public static ArrayList toModels(final List list) {
        if (list != null && !list.isEmpty()) {
            final ArrayList list2 = new ArrayList();
            // The unchecked cast means an element of another type throws ClassCastException inside
            // this loop.
            for (final v1_2 item : (List<v1_2>)list) {
                final Attachment model = toModel(item);
                if (model != null) {
                    list2.add(model);
                }
            }
            return list2;
        }
        return new ArrayList();
    }
}
