package v10

// The messenger's theme locals: a holds its colours, the ThemeDefaults.colorsLocal (which
// ThemeProvider provides); b the theme mode chosen for the messenger (as the device by default), which no screen reads:
// they read ThemeDefaults.themeModeState.
object g_2 {
    @JvmField
    val b = k1.h1_2(p_2.SYSTEM, null)

    @JvmField
    val a: k1.k2_2<out f_2> = app.intercom.theme.ThemeDefaults.LocalConfig
}
