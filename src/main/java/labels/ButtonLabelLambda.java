package labels;

import app.ui.style.Style;

import g1.w9_2;

import k1.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A package button's label: the label text in the style's content colour, then the count when
 * there is one. kind tells the label's role (4: package button).
 */
public final class ButtonLabelLambda implements Function3<Object, Object, Object, Object> {
    public final Style style;
    public final Integer count;
    public final String label;
    public final int kind;

    public ButtonLabelLambda(Style style, Integer count, String label, int kind) {
        this.style = style;
        this.count = count;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        g0_2 c = (g0_2) composer;
        // As for other content lambdas, drawing is skipped when the flags say nothing changed and
        // the composer can skip.
        if ((((Number) flags).intValue() & 17) == 16 && c.E()) {
            c.V();
            return Unit.INSTANCE;
        }
        long color = style.contentColor;
        w9_2.d(label, null, color, null, null, null, null, null, 0, true, 1, 1, null, null, c, 0, 0, 131070);
        if (count != null) {
            w9_2.d(String.valueOf(count), null, color, null, null, null, null, null, 0, true, 1, 1, null, null, c, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
