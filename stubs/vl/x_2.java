// Stand-in for AndroidX Activity's rememberLauncherForActivityResult (obfuscated name vl.x_2, AAR-only).
package vl;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    private x_2() {
    }

    public static j.k_2 q(Object contract, Function1 onResult, k1.g0_2 composer) {
        return new j.k_2(new Object[] {contract, onResult});
    }
}
