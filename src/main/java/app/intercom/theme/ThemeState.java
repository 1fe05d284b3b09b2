package app.intercom.theme;

import app.ui4.a8_2;

import k1.g0_2;

/**
 * Global mode settings. The override field starts null, so LIGHT applies until one of the two
 * fields changes.
 */
public abstract class ThemeState {

    public static ThemeMode defaultMode;
    public static ThemeMode overrideMode;

    static {
        final ThemeMode lightMode = ThemeMode.LIGHT;
        ThemeState.defaultMode = lightMode;
    }

    public static LocalConfig colors(g0_2 composer) {
        // Group keys here match those ProvideTheme uses for the same reads.
        composer.b0(159743073);
        final LocalConfig colors = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);
        composer.p(false);
        return colors;
    }

    /** The colours in effect where no composer is at hand (Kotlin callers): the local's current value. */
    public static LocalConfig colors() {
        return (LocalConfig) ThemeDefaults.colorsLocal.getCurrent();
    }

    /** The text styles in effect where no composer is at hand (Kotlin callers). */
    public static Typography typography() {
        return (Typography) TypographyLocals.typographyLocal.getCurrent();
    }

    // The override wins over the default when set
    public static ThemeMode currentMode() {
        final ThemeMode override = ThemeState.overrideMode;
        // For example, override DARK with default LIGHT yields DARK.
        return override == null ? ThemeState.defaultMode : override;
    }

    public static a8_2 shapes(g0_2 composer) {
        composer.b0(-474718694);
        final a8_2 shapes = (a8_2) composer.j(ThemeProvider.shapesLocal);
        composer.p(false);
        return shapes;
    }

    public static Typography typography(g0_2 composer) {
        composer.b0(-989585502);
        final Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);
        composer.p(false);
        return typography;
    }
}
