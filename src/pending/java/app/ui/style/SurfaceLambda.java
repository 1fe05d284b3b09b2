/*
 * Restart lambda that replays ButtonStyles.styledButton with the arguments it captured, receiving
 * only the composer on each restart.
 */
package app.ui.style;

import app.functions.Function0;

import app.functions.SuspendFunction2;

import app.layout.Modifier2;

import app.result2.Unit;

import k1.Composer;
import app.runtime.ComposerKt;

public final class SurfaceLambda implements SuspendFunction2 {
    public final long backgroundColor;
    public final long borderColor;
    public final long borderWidth;
    public final long contentColor;
    public final Function0 icon;
    public final String label;
    public final Modifier2 modifier;

    /**
     * The fields follow styledButton's parameter order: borderWidth and borderColor receive the
     * badge color and the badge text color, icon receives the click action, and changed is
     * dropped.
     */
    public SurfaceLambda(Modifier2 modifier, long backgroundColor, long contentColor, String label, long borderWidth, long borderColor, Function0 icon, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.label = label;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are rebuilt from updateChangedFlags(1) on every call, and the Integer argument is
        // only cast.
        int flags = ComposerKt.updateChangedFlags(1);
        ButtonStyles.styledButton(this.modifier, this.backgroundColor, this.contentColor, this.label, this.borderWidth, this.borderColor, this.icon, composer, flags);
        return Unit.INSTANCE;
    }
}
