/*
 * Holds the arguments of four composables behind one Function2: a button, a secondary button, and
 * horizontal and vertical lists with a scroll effect. Two constructors each serve two kinds; they
 * receive kind from the caller and store their values in shared Object slots. invoke switches on
 * kind, casts the slots to that composable's parameter types and calls it with the Composer. A
 * wrong pairing of kind and constructor only shows up as a ClassCastException when invoke runs.
 */
package app.ui4;

import u1.ComposableLambda;
import app.foundation.BorderStroke;
import app.foundation.ScrollEffect;
import app.gestures.FlingBehavior;
import app.interaction.InteractionSource;
import app.layout.HorizontalAlignment;
import app.layout.Modifier2;
import app.layout.VerticalAlignment;
import app.lazy.ListState;
import app.runtime.ComposeRuntime;
import k1.Composer;
import app.spacing.HorizontalArrangement;
import app.ui4.PaddingValues;
import app.spacing.VerticalArrangement;
import app.sntp.BrushStyle;
import app.widgets.Layout;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiModeWrapper implements Function2 {
    // Selects which composable invoke re-runs with the captured arguments.
    public final int kind;
    public final Object action;
    public final int changed;
    public final Object composer;
    public final Object content;
    public final int defaultFlags;
    public final boolean enabled;
    public final Object decoration;
    public final Function lambda;
    public final Modifier2 modifier;
    public final Object style;
    public final Object padding;

    /**
     * Serves kinds 2 and 3. arrangement and alignment are typed Object so one constructor fits
     * both lists. The horizontal list takes a HorizontalArrangement and a VerticalAlignment; the
     * vertical list takes a VerticalArrangement and a HorizontalAlignment.
     */
    public MultiModeWrapper(Modifier2 modifier, ListState listState, PaddingValues padding, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean enabled, ScrollEffect scrollEffect, Function1 itemContent, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = listState;
        this.padding = padding;
        this.style = arrangement;
        this.composer = alignment;
        this.content = flingBehavior;
        this.enabled = enabled;
        this.decoration = scrollEffect;
        this.lambda = itemContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves kinds 0 and 1. colors, elevation and padding are typed Object because the two kinds
     * cast them differently. Kind 0 casts them to ButtonColors, ButtonElevation and PaddingValues;
     * kind 1 casts them to SecondaryButtonColors, SecondaryButtonElevation and InteractionSource.
     * Kind 1 also needs buttonContent to be a ComposableLambda.
     */
    public MultiModeWrapper(Function0 onClick, Modifier2 modifier, boolean enabled, BrushStyle shape, Object colors, Object elevation, BorderStroke border, Object padding, Function3 buttonContent, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = shape;
        this.composer = colors;
        this.content = elevation;
        this.decoration = border;
        this.padding = padding;
        this.lambda = buttonContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each slot means one thing for lists and another for buttons. action is the list state or
        // onClick, style the arrangement or shape, composer the alignment or colors, content the
        // fling behavior or elevation, and decoration the scroll effect or border. Each branch
        // sets bit 0 of changed before conversion and passes defaultFlags as stored.
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composerObject;
                ButtonDefaults.Button((Function0) this.action, this.modifier, this.enabled, (BrushStyle) this.style, (ButtonColors) this.composer, (ButtonElevation) this.content, (BorderStroke) this.decoration, (PaddingValues) this.padding, (Function3) this.lambda, composer1, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ButtonDefaults.SecondaryButton((Function0) this.action, this.modifier, this.enabled, (BrushStyle) this.style, (SecondaryButtonColors) this.composer, (SecondaryButtonElevation) this.content, (BorderStroke) this.decoration, (InteractionSource) this.padding, (ComposableLambda) this.lambda, composer2, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                Layout.HorizontalListWithEffect(this.modifier, (ListState) this.action, (PaddingValues) this.padding, (HorizontalArrangement) this.style, (VerticalAlignment) this.composer, (FlingBehavior) this.content, this.enabled, (ScrollEffect) this.decoration, (Function1) this.lambda, composer3, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Kind 3, and any value outside 0 to 2, takes the vertical list branch.
            default:
                Composer composer4 = (Composer) composerObject;
                Layout.VerticalListWithEffect(this.modifier, (ListState) this.action, (PaddingValues) this.padding, (VerticalArrangement) this.style, (HorizontalAlignment) this.composer, (FlingBehavior) this.content, this.enabled, (ScrollEffect) this.decoration, (Function1) this.lambda, composer4, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
