package app.ui.style;

import app.functions.Channel2;

import app.functions.SuspendFunction2;

import app.layout.Modifier2;

import app.result2.Unit;

import app.util2.SdkUtils;

import k1.Composer;
import app.runtime.ComposerKt;

/**
 * Calls SdkUtils.renderLabel again with the captured arguments. The second invoke argument is only
 * null-checked.
 */
public final class ToggleLambda implements SuspendFunction2 {
    public final long colorOff;
    public final long colorOn;
    public final int iconSize;
    public final Modifier2 modifier;
    public final Channel2 shapeOff;
    public final Channel2 shapeOn;
    public final String text;

    public ToggleLambda(Modifier2 modifier, String text, long colorOn, long colorOff, Channel2 shapeOn, Channel2 shapeOff, int iconSize) {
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
        // iconSize only feeds the flags handed to renderLabel. Bit 0 is forced on, so 4 becomes 5.
        int flags = ComposerKt.updateChangedFlags(this.iconSize | 1);
        SdkUtils.renderLabel(this.modifier, this.text, this.colorOn, this.colorOff, this.shapeOn, this.shapeOff, composer, flags);
        return Unit.INSTANCE;
    }
}
