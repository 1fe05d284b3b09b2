/*
 * Draws a two-part bar on a canvas: first a rest segment after the current value, then the
 * progress segment from 0 to the value, then the supplied function1 on top.
 */
package app.ui4;

public final class SliderDrawLambda implements kotlin.jvm.functions.Function1 {
    public final float $inactiveBarThickness;
    public final kotlin.jvm.functions.Function0 $value$delegate;
    public final long restColor;
    public final long progressColor;
    public final kotlin.jvm.functions.Function1 function1;
    public final int kind;

    public SliderDrawLambda(int kind, float inactiveBarThickness, kotlin.jvm.functions.Function0 valueProvider, long restColor, long progressColor, kotlin.jvm.functions.Function1 function1) {
        this.kind = kind;
        this.$inactiveBarThickness = inactiveBarThickness;
        this.$value$delegate = valueProvider;
        this.restColor = restColor;
        this.progressColor = progressColor;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        j2.d_2 Canvas = (j2.d_2) obj;
        float height = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L));
        int kind = this.kind;
        float thickness = this.$inactiveBarThickness;
        // The gap is the thickness taken as a fraction of X applied to the high-half float. For a
        // nonzero kind, when the low half is not larger, X(height) is added to the thickness
        // first. Example for kind 0: a thickness of 4 over an X result of 200 gives 0.02, so a
        // value of 0.5 starts the rest segment at 0.52. Once that start passes 1, the rest segment
        // is skipped.
        float gap = (kind != 0 && !(Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) > Float.intBitsToFloat((int) (Canvas.d() >> 32))) ? thickness + Canvas.X(height) : thickness) / Canvas.X(Float.intBitsToFloat((int) (Canvas.d() >> 32)));
        float floatValue = ((Number) this.$value$delegate.invoke()).floatValue();
        float min = Math.min(floatValue, gap) + floatValue;
        if (min <= 1.0f) {
            TelemetryFiles.drawSegment(Canvas, min, 1.0f, this.restColor, height, kind);
        }
        TelemetryFiles.drawSegment(Canvas, 0.0f, floatValue, this.progressColor, height, kind);
        this.function1.invoke(Canvas);
        return kotlin.Unit.INSTANCE;
    }
}
