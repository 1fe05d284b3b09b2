package app.intercom.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Kotlin callers' form of ThemeProvider.ProvideTheme: content sees colors as the messenger's colour set. */
@Composable
fun ThemeProvider(colors: LocalConfig, content: @Composable () -> Unit) {
    CompositionLocalProvider(ThemeDefaults.LocalConfig provides colors, content = content)
}
