// Stand-in for Material 3's Surface under the name app.ui4.SurfaceCard (AAR-only): modifier, shape, colour, content
// colour, tonal and shadow elevation, border, the content lambda, then the composer, the changed flags and the default
// mask of the call; nothing is drawn, the content runs.
package app.ui4;

import kotlin.jvm.functions.Function2;

public final class SurfaceCard {
    private SurfaceCard() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, k1.Composer composer, int changed,
            int defaults) {
        ((Function2<Object, Object, ?>) content).invoke(composer, 0);
    }
}
