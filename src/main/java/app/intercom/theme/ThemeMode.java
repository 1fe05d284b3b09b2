package app.intercom.theme;

/**
 * SYSTEM resolves through d0.o_2.o; ProvideTheme reports any other value.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
