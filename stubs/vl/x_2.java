// Stand-in for AndroidX Activity's rememberLauncherForActivityResult (obfuscated name vl.x_2, AAR-only): the launcher
// starts through the composition's activity, whose result registry (the AppCompatActivity stand-in p.m_2) hands the
// result back.
package vl;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    private x_2() {
    }

    public static j.k_2 q(Object contract, Function1 onResult, k1.g0_2 composer) {
        Object context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return new j.k_2(new Object[] {contract, onResult}, context instanceof p.m_2 ? (p.m_2) context : null);
    }
}
