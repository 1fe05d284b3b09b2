package g1;

import kotlin.jvm.functions.Function1;

/**
 * Draw blocks by kind. Kind 1 is a typing dot: a circle filling the canvas in color at the alpha the state holds
 * (ChatViews.TypingIndicator).
 */
public final class d6_2 implements Function1<Object, Object> {
    public final long a;
    public final androidx.compose.runtime.State b;
    public final int c;

    public d6_2(long color, androidx.compose.runtime.State alpha, int kind) {
        this.a = color;
        this.b = alpha;
        this.c = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (c != 1) {
            throw new IllegalStateException("Unknown draw block " + c);
        }
        float alpha = ((Number) b.getValue()).floatValue();
        drawing.Canvas2.drawCircleColor((drawing.Canvas2) scope, app.sntp.Color2.withAlpha(alpha, a), 0f, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
