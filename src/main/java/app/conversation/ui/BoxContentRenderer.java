/*
 * A three-argument composable body with two variants chosen by kind. Kind 0 draws
 * AppInfo.emptyContent, and any other kind draws the placeholder icon with enabled set to false.
 * The shared ZERO and ONE instances are wrapped by ComposableSingletons as lambda3 and lambda4.
 */
package app.conversation.ui;

import app.util5.AppInfo;
import app.util5.ComposeUtils;
import k1.g0_2;
import kotlin.Unit;

public final class BoxContentRenderer implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public BoxContentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param, Object param1, Object param2) {
        switch(kind) {
        case 0:
            // The receiver is not used for drawing. Its getClass() call only throws a
            // NullPointerException if it is null.
            l0.b_2 $this$$receiver3 = (l0.b_2) param;
            g0_2 $composer2 = (g0_2) param1;
            int $force2 = ((Number) param2).intValue();
            ($this$$receiver3).getClass();
            // The body returns without drawing only when $force2 masked with 17 equals 16 and
            // $composer2.E() returns true, in which case it calls V(). For example, 16 & 17 = 16
            // can take this path, while 17 & 17 = 17 always draws.
            if (($force2 & 17) == 16) {
                if ($composer2.E()) {
                    $composer2.V();
                    return Unit.INSTANCE;
                }
            }

            AppInfo.emptyContent(0, $composer2);
            return Unit.INSTANCE;
        // Every kind other than 0 lands here, so a kind of 2 or more behaves like ONE.
        default:
            l0.b_2 $this$$receiver = (l0.b_2) param;
            g0_2 $composer = (g0_2) param1;
            int $force = ((Number) param2).intValue();
            ($this$$receiver).getClass();
            if (($force & 17) == 16) {
                if ($composer.E()) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
            }

            ComposeUtils.showPlaceholderIcon(0, $composer, false);
            return Unit.INSTANCE;
        }
    }

    public static final BoxContentRenderer ZERO = new BoxContentRenderer(0);
    public static final BoxContentRenderer ONE = new BoxContentRenderer(1);
}
