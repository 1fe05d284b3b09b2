/*
 * Restart lambda that calls SdkUtils.renderLabel again with the captured modifier, text, two
 * colors and two shape functions.
 */
package app.ui.style;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import app.layout.Modifier2;

import kotlin.Unit;

import app.util2.SdkUtils;

import k1.Composer;
import app.runtime.ComposerKt;

public final class ToggleLambda implements Function2 {
    public final long colorOff;
    public final long colorOn;
    /**
     * iconSize is not used for drawing here; invoke ORs it with 1 and uses the result as the
     * changed flags.
     */
    public final int iconSize;
    public final Modifier2 modifier;
    public final Function3 shapeOff;
    public final Function3 shapeOn;
    public final String text;

    public ToggleLambda(Modifier2 modifier, String text, long colorOn, long colorOff, Function3 shapeOn, Function3 shapeOff, int iconSize) {
        this.modifier = modifier;
        this.text = text;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
        this.shapeOn = shapeOn;
        this.shapeOff = shapeOff;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, an iconSize of 6 gives 6 | 1 = 7 before updateChangedFlags processes it.
        int flags = ComposerKt.updateChangedFlags(this.iconSize | 1);
        SdkUtils.renderLabel(this.modifier, this.text, this.colorOn, this.colorOff, this.shapeOn, this.shapeOff, composer, flags);
        return Unit.INSTANCE;
    }
}
