package lz;

import kotlin.jvm.functions.Function2;

/** The block ChatViews.TypingIndicatorPreview leaves to run itself again. It waits in pending with ChatViews. */
public final class d0_2 implements Function2<Object, Object, Object> {
    public final int changed;

    public d0_2(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        app.util5.ChatViews.TypingIndicatorPreview(k1.p_2.F(changed | 1), (k1.g0_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
