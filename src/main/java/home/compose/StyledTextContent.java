/*
 * Adapts t7_2.a to a two-argument function. The stored modifier, text, color, style and callback
 * are forwarded on every invoke, together with flags from k1.p_2.F(24577). The second invoke
 * argument is never read, so callers cannot change these flags.
 */
package home.compose;

import k1.g0_2;

import k3.q0_2;

import kotlin.Unit;

import app.util5.t7_2;

public final class StyledTextContent implements kotlin.jvm.functions.Function2 {
    public final a2.q $modifier;
    public final String $text;
    public final long $color;
    public final q0_2 $textStyle;
    /**
     * Passed through unchanged to t7_2.a each time invoke runs.
     */
    public final kotlin.jvm.functions.Function1 $onClick;

    public StyledTextContent(a2.q modifier2, String str, long j, q0_2 brush, kotlin.jvm.functions.Function1 function1, int i) {
        this.$modifier = modifier2;
        this.$text = str;
        this.$color = j;
        this.$textStyle = brush;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object intChangedObj) {
        g0_2 composer = (g0_2) composerObj;
        int flags = k1.p_2.F(24577);
        String str = this.$text;
        long j = this.$color;
        q0_2 brush = this.$textStyle;
        kotlin.jvm.functions.Function1 function1 = this.$onClick;
        t7_2.a(this.$modifier, str, j, brush, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
