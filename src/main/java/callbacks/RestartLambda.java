/*
 * Holds the arguments of one UiHelpers.ThemedSurface call so it can be made again: invoke hands
 * the three captured values, cast to their types, to it with the composer it is given.
 */
package callbacks;

import app.events2.UiHelpers;

/** A restart block picked by kind; kind 6 runs UiHelpers.ThemedSurface again with its arguments. */
public final class RestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Case 6 and the default share one branch, so every kind makes the same call.
        switch (kind) {
            case 6:
            default:
                // The stored changed value goes in with its lowest bit set, through k1.p_2.F.
                UiHelpers.ThemedSurface((content.ContentConfig) first, (layout.ModifierScope) second,
                        (u1.ComposableLambda) third, (k1.Composer) composer, k1.p_2.F(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
