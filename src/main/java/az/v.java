/*
 * Replays a composable call with the stored state, modifier and changed flags when its scope
 * recomposes: kind 1 calls ChatViews.ChatMessage, kind 3 UiHelpers.setupContent, and any other
 * kind throws IllegalStateException.
 */
package az;

import app.util5.UiHelpers;

import kotlin.jvm.functions.Function2;

/** Runs a state composable again with the same arguments when its scope recomposes; kind 1 is ChatViews.ChatMessage, kind 3
 * UiHelpers.setupContent. */
public final class v implements Function2 {
    private final p_2 state;
    private final a2.q modifier;
    private final int changed;
    private final int kind;

    public v(p_2 state, a2.q modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (kind == 1) {
            // The changed value with its lowest bit set goes through k1.p_2.F to become the call's
            // flags; invoke's second argument is never read.
            app.util5.ChatViews.ChatMessage(state, modifier, (k1.g0_2) composer, k1.p_2.F(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 3) {
            throw new IllegalStateException("Unknown state composable " + kind);
        }
        UiHelpers.setupContent(state, modifier, (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
