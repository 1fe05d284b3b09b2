// Stand-in for Material 3's ButtonDefaults values under the name app.ui4.SurfaceDefaults (AAR-only): the button's
// content padding and colours.
package app.ui4;

import spacing.PaddingSpec;

public final class SurfaceDefaults {
    /** Start, top, end, bottom in dp. */
    public static final PaddingSpec contentPadding = new PaddingSpec(24.0f, 8.0f, 24.0f, 8.0f);

    /** The padding of a button's content, as contentPadding. */
    public static final PaddingSpec defaultPadding = contentPadding;

    private SurfaceDefaults() {
    }

    /** A filled button's colours; zero disabled colours take the enabled ones. */
    public static ui.ButtonColors filledColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, k1.Composer composer, int defaults) {
        return new ui.ButtonColors(containerColor, contentColor, disabledContainerColor == 0L ? containerColor : disabledContainerColor, disabledContentColor == 0L ? contentColor : disabledContentColor);
    }

    /** An outlined button's colours: the given container (transparent when zero) and content colours. */
    public static ui.ButtonColors outlinedColors(long containerColor, long contentColor, k1.Composer composer, int defaults) {
        return new ui.ButtonColors(containerColor, contentColor, containerColor, contentColor);
    }

    /** The given container and content colours, kept also for the disabled state. */
    public static ButtonContent buttonColors(long containerColor, long contentColor, k1.Composer composer, int changed) {
        return new ButtonContent(containerColor, contentColor, containerColor, contentColor);
    }
}
