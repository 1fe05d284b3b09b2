// Stand-in for Material 3's Card and CardDefaults.cardElevation under the name app.ui4.MaterialWidgets (AAR-only):
// nothing is drawn; card runs its content in a column scope, elevation keeps the default elevation (dp) it is given.
package app.ui4;

import kotlin.jvm.functions.Function3;

public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    /** Material 3's CardElevation: the default elevation in dp. */
    public static final class CardElevationSet {
        public final float defaultElevation;

        public CardElevationSet(float defaultElevation) {
            this.defaultElevation = defaultElevation;
        }
    }

    /** The int is the default-argument mask of the original call. */
    public static CardElevationSet elevation(float defaultElevation, int defaults) {
        return new CardElevationSet(defaultElevation);
    }

    public static void card(Object modifier, Object shape, g1.p7_2.Colors colors, CardElevationSet elevation, Object border,
            Object content, k1.Composer composer, int changed, int defaults) {
        ((Function3) content).invoke(j0.y_2.a, composer, 0);
    }
}
