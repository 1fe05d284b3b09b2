// Stand-in for Material 3's theme composable (obfuscated name g1.q5_2, AAR-only): b(colors, shapes, typography, content,
// composer, changed, defaults) provides the colour scheme through g1.a1_2.a while content runs.
package g1;

import kotlin.jvm.functions.Function2;

public final class q5_2 {
    private q5_2() {
    }

    public static void b(z0_2 colors, Object shapes, Object typography, Function2 content, k1.g0_2 composer,
            int changed, int defaults) {
        composer.d0(-2127166334);
        composer.n(new androidx.compose.runtime.ProvidedValue[] {a1_2.a.a(colors)});
        content.invoke(composer, (changed >> 9) & 14);
        composer.m();
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (c, f) -> {
                b(colors, shapes, typography, content, (k1.g0_2) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
