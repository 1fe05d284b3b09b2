package navigation

import androidx.compose.ui.graphics.painter.Painter

/** The navigation icon of a top bar and what a tap on it does. */
class NavigationAction(val icon: Painter, val onClick: () -> Unit)
