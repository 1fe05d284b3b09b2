package app.ui4;

import kotlin.jvm.functions.Function2;

/**
 * The block ChatViews.ChatSection leaves to run itself again with the modifier, typing state and avatar size it had.
 * It waits in pending with ChatViews.
 */
public final class aa_2 implements Function2<Object, Object, Object> {
    public final a2.q modifier;
    public final hz.z0_2 typingState;
    public final float avatarSize;
    public final int changed;

    public aa_2(a2.q modifier, hz.z0_2 typingState, float avatarSize, int changed) {
        this.modifier = modifier;
        this.typingState = typingState;
        this.avatarSize = avatarSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        app.util5.ChatViews.ChatSection(modifier, typingState, avatarSize, (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
