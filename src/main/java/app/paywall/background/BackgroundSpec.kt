package app.paywall.background

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import styles.ColorStyles

/** What a paywall draws behind its content: a colour for the current theme. */
class BackgroundSpec(val color: Color)

/** The background a style gives for the current theme; none without a style. */
@Composable
fun rememberBackground(style: ColorStyles?): BackgroundSpec? =
    if (style == null) null else BackgroundSpec(styles.rememberBackground(style))
