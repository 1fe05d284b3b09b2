/*
 * Restart lambda that redraws a status label through SharedHelpers.renderStatusLabel with the
 * captured selection, enabled state, shape, three display flags and click callback.
 */
package app.attribute.ui;

import app.util5.SharedHelpers;
import app.result2.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import shapes.Shape;

public final class AttributeFieldLambda implements Function2 {
    /**
     * selected is a nullable Boolean, so null is passed through as a third state besides true and
     * false.
     */
    public final Boolean selected;
    public final boolean enabled;
    public final Shape style;
    public final boolean showError;
    public final boolean showHint;
    public final boolean showIcon;
    public final Function0 onClick;

    public AttributeFieldLambda(Boolean selected, boolean enabled, Shape style, boolean showError, boolean showHint, boolean showIcon, Function0 onClick, int changedFlags) {
        this.selected = selected;
        this.enabled = enabled;
        this.style = style;
        this.showError = showError;
        this.showHint = showHint;
        this.showIcon = showIcon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask comes from the fixed value 391 on every call, run through
        // updateChangedFlags.
        int changed = ComposerKt.updateChangedFlags(391);
        SharedHelpers.renderStatusLabel(this.selected, this.enabled, this.style, this.showError, this.showHint, this.showIcon, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
