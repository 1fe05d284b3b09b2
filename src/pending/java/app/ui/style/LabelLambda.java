/*
 * Restart lambda that calls ButtonStyles.textLabel again with the captured modifier, text and two
 * colors.
 */
package app.ui.style;

import app.functions.SuspendFunction2;

import app.layout.Modifier2;

import app.result2.Unit;

import k1.Composer;
import app.runtime.ComposerKt;

public final class LabelLambda implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final String text;
    public final long contentColor;
    public final long backgroundColor;

    /**
     * The changed argument is not kept.
     */
    public LabelLambda(Modifier2 modifier, String text, long contentColor, long backgroundColor, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerKt.updateChangedFlags(7);
        // contentColor is passed as textLabel's badge color and backgroundColor as its text color,
        // with flags from updateChangedFlags(7).
        ButtonStyles.textLabel(this.modifier, this.text, this.contentColor, this.backgroundColor, composer, flags);
        return Unit.INSTANCE;
    }
}
