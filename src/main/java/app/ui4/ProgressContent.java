/*
 * Stores the arguments of ProgressIndicatorContentHelper.ProgressIndicator so that call can be
 * repeated with just a Composer. These are the progress supplier, two packed long colors, the
 * style int, the spacing and the onDraw callback. invoke reads only its Composer argument and
 * forwards every stored value unchanged, in constructor order.
 */
package app.ui4;

import app.layout.Modifier2;
import app.runtime.ComposeRuntime;
import k1.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final Function0 progress;
    public final Modifier2 modifier;
    public final long color;
    public final long backgroundColor;
    public final int style;
    public final float spacing;
    public final Function1 onDraw;
    public final int changed;

    public ProgressContent(Function0 progress, Modifier2 modifier, long color, long backgroundColor, int style, float spacing, Function1 onDraw, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.spacing = spacing;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer currentComposer = (Composer) composerObject;
        // Bit 0 is set on the stored mask before it goes through
        // ComposeRuntime.updateChangedFlags; a stored changed of 6, for example, becomes 7.
        int updatedChanged = ComposeRuntime.updateChangedFlags(this.changed | 1);
        ProgressIndicatorContentHelper.ProgressIndicator(this.progress, this.modifier, this.color, this.backgroundColor, this.style, this.spacing, this.onDraw, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
