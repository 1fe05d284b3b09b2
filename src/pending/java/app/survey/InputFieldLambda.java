/*
 * Captures the arguments of one input-field render so it can be replayed as a two-argument
 * composable lambda. Each invocation hands the stored values, the supplied composer and derived
 * flags to the input-field renderer and returns Unit.
 */
package app.survey;

import a30.Function0;
import a30.Function1;
import a30.Function2;

import app.result2.Unit;
import app.survey2.SummaryRenderer;
import app.util5.InputFields;

import k1.Composer;
import k1.ComposerKt;

import o3.FontWeight;

public final class InputFieldLambda implements Function2 {
    public final boolean enabled;
    public final SummaryRenderer style;
    public final String label;
    public final Function0 icon;
    public final Function1 onChange;
    public final long startMillis;
    public final float ratio;
    public final long endMillis;
    public final FontWeight padding;
    public final long durationMs;
    public final int flags;

    public InputFieldLambda(boolean enabled, SummaryRenderer style, String label, Function0 icon, Function1 onChange, long startMillis, float ratio, long endMillis, FontWeight padding, long durationMs, int flags) {
        this.enabled = enabled;
        this.style = style;
        this.label = label;
        this.icon = icon;
        this.onChange = onChange;
        this.startMillis = startMillis;
        this.ratio = ratio;
        this.endMillis = endMillis;
        this.padding = padding;
        this.durationMs = durationMs;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their low bit forced on before conversion: 8 becomes 9, while 9 is
        // unchanged.
        int changedFlags = ComposerKt.F(this.flags | 1);
        // The composer and flags go last, after every stored value, in the order the renderer
        // declares.
        InputFields.renderInputField(this.enabled, this.style, this.label, this.icon, this.onChange, this.startMillis, this.ratio, this.endMillis, this.padding, this.durationMs, composer, changedFlags);
        return Unit.a;
    }
}
