package app.components

import app.layout.ItemLayout

/**
 * A paywall component's resolved style; every style has a size.
 */
interface StyleComponent {
    val size: ItemLayout
}
