/*
 * Captures the arguments of one content-block render so it can be called later as a two-argument
 * composable lambda. Given a composer and an Integer, it forwards every stored value to the SDK
 * render helper and returns Unit.
 */
package app.survey;

import a30.Function1;
import a30.Function2;

import app.result2.Unit;
import app.util5.SdkHelpers;

import k1.Composer;
import k1.ComposerKt;

import o3.FontWeight;

public final class ContentBlockLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final String label;
    public final long startMillis;
    public final float ratio;
    public final long durationMs;
    public final FontWeight padding;
    public final long spacing;
    public final int count;
    public final int maxLines;

    public ContentBlockLambda(boolean enabled, Function1 onClick, String label, long startMillis, float ratio, long durationMs, FontWeight padding, long spacing, int count, int maxLines) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.startMillis = startMillis;
        this.ratio = ratio;
        this.durationMs = durationMs;
        this.padding = padding;
        this.spacing = spacing;
        this.count = count;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored count before conversion, so a count of 4 becomes 5 and a
        // count of 5 stays 5; the result is the flags argument.
        int flags = ComposerKt.F(this.count | 1);
        // maxLines comes after the composer and flags, matching the callee's parameter order.
        SdkHelpers.renderContentBlock(this.enabled, this.onClick, this.label, this.startMillis, this.ratio, this.durationMs, this.padding, this.spacing, composer, flags, this.maxLines);
        return Unit.a;
    }
}
