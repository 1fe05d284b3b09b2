package app.selection

import androidx.compose.ui.graphics.Color
import app.format.PackageItem
import app.offers.PackageButtonModel
import app.offers.PaywallView

/** [selected] when [item] is the package the buttons have selected, else [unselected]. */
fun selectionColor(client: PackageButtonModel, item: PackageItem, selected: Color, unselected: Color): Color =
    if (item == client.selectedPackage.value) selected else unselected

/** The package buttons' alpha: dimmed to half while a purchase or restore runs, else opaque. */
fun packageAlpha(view: PaywallView): Float = if (view.actionInProgress().value) 0.5f else 1f
