/*
 * Packs the arguments of one of three composables into a single shared set of fields, so any of
 * them can be recomposed from a Composer alone. The three are a bordered button, a horizontal list
 * and a Part item. Each constructor fixes kind and spreads its arguments over the Object-typed
 * slots in its own layout. invoke switches on kind and casts each slot back to what that
 * composable expects. Only the three constructors set kind, so it is always 0, 1 or 2.
 */
package app.ui4;

import u1.ComposableLambda;
import app.conversation.PartContext;
import app.conversation.PartStyle;
import app.foundation.BorderStroke;
import app.gestures.FlingBehavior;
import app.layout.Modifier2;
import app.layout.VerticalAlignment;
import app.lazy.ListState;
import app.intercom.ui2.PartComposables;
import app.runtime.ComposeRuntime;
import k1.Composer;
import app.spacing.HorizontalArrangement;
import app.ui4.PaddingValues;
import app.sntp.BrushStyle;
import app.widgets.Layout;
import io.intercom.android.sdk.models.Part;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable invoke re-runs with the captured arguments.
    public final int kind;
    public final Object action;
    public final int changed;
    public final Object composer;
    public final Object content;
    public final int defaultFlags;
    public final boolean enabled;
    public final Function lambda;
    public final Modifier2 modifier;
    public final Object style;
    public final Object brushStyle;

    /**
     * List layout, kind 1: action holds the list state, brushStyle the padding, content the
     * arrangement, style the alignment, composer the fling behavior and lambda the item content.
     */
    public DispatchLambda(Modifier2 modifier, ListState listState, PaddingValues padding, HorizontalArrangement arrangement, VerticalAlignment alignment, FlingBehavior flingBehavior, boolean enabled, Function1 itemContent, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.action = listState;
        this.brushStyle = padding;
        this.content = arrangement;
        this.style = alignment;
        this.composer = flingBehavior;
        this.enabled = enabled;
        this.lambda = itemContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Button layout, kind 0: action holds onClick, content the shape, style the colors, composer
     * the border, brushStyle the padding and lambda the button content.
     */
    public DispatchLambda(Function0 onClick, Modifier2 modifier, boolean enabled, BrushStyle shape, ButtonColors colors, BorderStroke border, PaddingValues padding, ComposableLambda buttonContent, int changed, int defaultFlags) {
        this.kind = 0;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = shape;
        this.style = colors;
        this.composer = border;
        this.brushStyle = padding;
        this.lambda = buttonContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Part layout, kind 2: content holds the Part, style its context, composer the text,
     * brushStyle the part style, lambda onAction and action onClick.
     */
    public DispatchLambda(Part part, PartContext partContext, Modifier2 modifier, String text, PartStyle partStyle, Function1 onAction, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.kind = 2;
        this.content = part;
        this.style = partContext;
        this.modifier = modifier;
        this.composer = text;
        this.brushStyle = partStyle;
        this.lambda = onAction;
        this.enabled = enabled;
        this.action = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch sets bit 0 of the stored changed mask before
        // ComposeRuntime.updateChangedFlags and passes defaultFlags unchanged. The casts succeed
        // because each constructor wrote matching types into the slots for its own kind.
        switch (this.kind) {
            case 0:
                ButtonDefaults.BorderedButton((Function0) this.action, this.modifier, this.enabled, (BrushStyle) this.content, (ButtonColors) this.style, (BorderStroke) this.composer, (PaddingValues) this.brushStyle, (ComposableLambda) this.lambda, (Composer) composerObject, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Layout.HorizontalList(this.modifier, (ListState) this.action, (PaddingValues) this.brushStyle, (HorizontalArrangement) this.content, (VerticalAlignment) this.style, (FlingBehavior) this.composer, this.enabled, (Function1) this.lambda, (Composer) composerObject, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Kind 2, built only by the Part constructor, takes this branch.
            default:
                PartComposables.PartItem((Part) this.content, (PartContext) this.style, this.modifier, (String) this.composer, (PartStyle) this.brushStyle, (Function1) this.lambda, this.enabled, (Function0) this.action, (Composer) composerObject, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
