package app.answer;

import kotlin.jvm.functions.Function2;

/**
 * The body ThemeProvider.ProvideTheme runs inside its providers (kind 4): the content under the
 * Material theme made from the chosen colour set (first), text styles (second) and shapes (third).
 * Material's theme draws nothing of its own, so the content (fourth) runs with the composer as it is.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k1.g0_2 g = (k1.g0_2) composer;
        // The two lowest flag bits at 2 with a skipping composer leave the earlier output in place.
        if ((((Number) changed).intValue() & 3) == 2 && g.E()) {
            g.V();
        } else {
            ((Function2) fourth).invoke(g, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
