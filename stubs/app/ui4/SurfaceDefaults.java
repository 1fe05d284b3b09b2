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

    /**
     * A button's colours from a colour scheme: its first colour as the container, white content; non-zero colours
     * given replace the content and disabled colours (defaults: the original call's default mask).
     */
    public static ui.ButtonColors colors(ComposeLocalConfiguration scheme, long contentColor,
            long disabledContainerColor, long disabledContentColor, k1.Composer composer, int defaults) {
        long container = scheme.colors.length > 0 ? scheme.colors[0] : 0L;
        long content = contentColor != 0L ? contentColor : 0xFFFFFFFFL;
        return new ui.ButtonColors(container, content, disabledContainerColor != 0L ? disabledContainerColor : container,
                disabledContentColor != 0L ? disabledContentColor : content);
    }

    /** The given container and content colours, kept also for the disabled state. */
    public static ButtonContent buttonColors(long containerColor, long contentColor, k1.Composer composer, int changed) {
        return new ButtonContent(containerColor, contentColor, containerColor, contentColor);
    }
}
