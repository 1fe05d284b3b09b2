package presentation

import androidx.compose.ui.layout.Placeable

/** The placement blocks a presentation layout hands Compose's layout: Default places nothing. */
object EventType {
    @JvmField
    val Default: Placeable.PlacementScope.() -> Unit = {}
}
