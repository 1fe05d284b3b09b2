package app.ui4;

/**
 * A button's label slot: draws label as text in the row scope the button gives. kind is the variant the caller picked
 * it for (the label is drawn the same way for each).
 */
public final class TextContent implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final int kind;

    public TextContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        g1.w9_2.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (k1.g0_2) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
