// Stand-in for Material 3's ButtonDefaults values under the name app.ui4.SurfaceDefaults (AAR-only): the button's
// content padding and colours.
package app.ui4;

import spacing.PaddingSpec;

public final class SurfaceDefaults {
    /** Start, top, end, bottom in dp. */
    public static final PaddingSpec contentPadding = new PaddingSpec(24.0f, 8.0f, 24.0f, 8.0f);

    private SurfaceDefaults() {
    }

    /** The given container and content colours, kept also for the disabled state. */
    public static ButtonContent buttonColors(long containerColor, long contentColor, k1.Composer composer, int changed) {
        return new ButtonContent(containerColor, contentColor, containerColor, contentColor);
    }
}
