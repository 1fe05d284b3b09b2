/*
 * Fixed defaults set once at class load: a size of 60 and the shape TextColors.standard.
 */
package app.paywall3;

import app.compose4.TextColor;
import app.compose4.TextColors;

public abstract class ThemeDefaults {
    public static final float DefaultSize;
    public static final TextColor DefaultShape;

    static {
        DefaultSize = 60;
        DefaultShape = TextColors.standard;
    }
}
