// Stand-in for AndroidX Activity's back-handler enabling effect (obfuscated name vl.o8_2, AAR-only): hands the enabled
// flag to the callback at once.
package vl;

import kotlin.jvm.functions.Function1;

public final class o8_2 {
    private o8_2() {
    }

    public static void a(boolean enabled, j.h_2 handler, Object progress, Function1 onEnabledChanged, k1.g0_2 composer, int changed) {
        onEnabledChanged.invoke(enabled);
    }
}
