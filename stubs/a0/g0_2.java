// Stand-in for Compose animation's AnimatedVisibility (obfuscated name a0.g0_2, AAR-only): nothing animates; while
// visible the content composes at once in a g0_2.Scope, else nothing does. c and d take (visible, modifier, enter,
// exit, label, content, composer, changed, defaults).
package a0;

import kotlin.jvm.functions.Function3;

public final class g0_2 {
    /** The AnimatedVisibilityScope the content runs in. */
    public static final class Scope implements h0_2 {
        public final boolean visible;

        Scope(boolean visible) {
            this.visible = visible;
        }
    }

    private g0_2() {
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            k1.g0_2 composer, int changed, int defaults) {
        d(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static void d(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            k1.g0_2 composer, int changed, int defaults) {
        composer.b0(visible ? 1 : 0);
        if (visible) {
            ((Function3) content).invoke(new Scope(true), composer, 0);
        }
        composer.p(false);
    }
}
