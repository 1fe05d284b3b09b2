package theme

import androidx.compose.ui.text.TextStyle

// The app's text styles.
data class AppTypography(
    val body: TextStyle = TextStyle(fontSizeSp = 14f),
    val eventLabel: TextStyle = TextStyle(fontSizeSp = 12f),
    val caption: TextStyle = TextStyle(fontSizeSp = 12f),
)
