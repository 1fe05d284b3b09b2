/*
 * Restart lambda that redraws one of two composables with captured arguments: kind 0, set by the
 * first constructor, draws ChoiceField.render, and kind 1, set by the second, draws
 * BlockLayout.render. Both kinds share the same Object-typed fields, so each branch casts them
 * back to the types its own constructor stored. Each call marks itself as forced by setting bit 0
 * of the captured changed flags before passing them on.
 */
package app.attribute.ui;

import java.util.List;

import app.intercom.ui2.BlockStyle;
import app.layout.Modifier2;
import app.util5.BlockLayout;
import choices.ChoiceField;
import core.Function;
import app.result2.Unit;
import functions.Function1;
import functions.Function2;
import u1.ComposableLambda;
import runtime.Composer;
import runtime.ComposerKt;

public final class AttributeContentLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final List options;
    /**
     * Holds a List for kind 0 and a BlockStyle for kind 1; values, placeholder and onChange are
     * likewise shared slots whose real type depends on kind.
     */
    public final Object labels;
    public final Object values;
    public final Object placeholder;
    public final boolean multiSelect;
    public final Function onChange;
    public final int changedFlags;

    public AttributeContentLambda(Modifier2 modifier, List options, List labels, List values, String placeholder, boolean multiSelect, Function1 onChange, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.options = options;
        this.labels = labels;
        this.values = values;
        this.placeholder = placeholder;
        this.multiSelect = multiSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 1 the three composable lambdas go into values, placeholder and onChange in that
     * order, and invoke reads them back in the same order.
     */
    public AttributeContentLambda(List options, BlockStyle labels, boolean multiSelect, ComposableLambda firstLambda, ComposableLambda secondLambda, ComposableLambda thirdLambda, Modifier2 modifier, int changedFlags) {
        this.kind = 1;
        this.options = options;
        this.labels = labels;
        this.multiSelect = multiSelect;
        this.values = firstLambda;
        this.placeholder = secondLambda;
        this.onChange = thirdLambda;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                List labels = (List) this.labels;
                List values = (List) this.values;
                String placeholder = (String) this.placeholder;
                Function1 onChange = (Function1) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is set before the flags go through updateChangedFlags, marking this call
                // as a forced restart of the captured one.
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                ChoiceField.render(this.modifier, this.options, labels, values, placeholder, this.multiSelect, onChange, composer, changed);
                break;
            }
            // Any kind other than 0 takes this branch, so it serves the second constructor.
            default: {
                BlockStyle labels = (BlockStyle) this.labels;
                ComposableLambda firstLambda = (ComposableLambda) this.values;
                ComposableLambda secondLambda = (ComposableLambda) this.placeholder;
                ComposableLambda thirdLambda = (ComposableLambda) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                BlockLayout.render(this.options, labels, this.multiSelect, firstLambda, secondLambda, thirdLambda, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
