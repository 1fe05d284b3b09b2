package az;

import kotlin.jvm.functions.Function2;

/**
 * The block a ChatViews composable leaves to run itself again with the modifier it had: kind 8 TypingIndicator,
 * kind 3 LoadingSpinner, kind 10 SupportUtils.BrowseHelpTopics. It waits in pending with ChatViews.
 */
public final class u_2 implements Function2<Object, Object, Object> {
    public final a2.q modifier;
    public final int changed;
    public final int kind;

    public u_2(a2.q modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        int updated = k1.p_2.F(changed | 1);
        switch (kind) {
            case 3:
                app.util5.ChatViews.LoadingSpinner(modifier, (k1.g0_2) composer, updated);
                break;
            case 8:
                app.util5.ChatViews.TypingIndicator(modifier, (k1.g0_2) composer, updated);
                break;
            case 10:
                app.util5.SupportUtils.BrowseHelpTopics(modifier, (k1.g0_2) composer, updated);
                break;
            default:
                throw new IllegalStateException("Unknown restart kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
