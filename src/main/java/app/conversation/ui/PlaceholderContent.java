/*
 * Each invocation draws the placeholder icon using the enabled flag fixed at construction.
 */
package app.conversation.ui;

import app.util5.ComposeUtils;
import k1.g0_2;
import kotlin.Unit;

public final class PlaceholderContent implements kotlin.jvm.functions.Function2 {
    public final boolean isEnabled;

    public PlaceholderContent(int size, boolean enabled) {
        this.isEnabled = enabled;
    }
    @Override
    public final Object invoke(Object param1, Object param2) {
        g0_2 $composer = (g0_2)param1;
        ((Integer)param2).getClass();
        // The changed value passed on is always k1.p_2.F(1), whatever integer arrives as the
        // second argument.
        int $changed = k1.p_2.F(1);
        ComposeUtils.showPlaceholderIcon($changed, $composer, this.isEnabled);
        return Unit.INSTANCE;
    }
}
