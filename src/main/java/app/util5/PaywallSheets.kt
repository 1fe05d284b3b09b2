package app.util5

import ai.ixtalia.android.R
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.analytics.InteractionComponent
import app.analytics.InteractionEvent
import app.billing3.DeltaCallback
import app.events.ItemActions
import app.offers.ItemSource
import app.paywall.background.BackgroundSpec
import app.sheet.PaywallSheetState
import presentation.PaywallEvent

/** The trailing arrow of a header that opens its list. */
@Composable
fun HeaderTrailing(modifier: Modifier) {
    Icon(painter = painterResource(R.drawable.intercom_ic_chevron_forward), contentDescription = null, modifier = modifier)
}

/** The background drawn behind the content, in the shape. */
fun Modifier.applyBackground(spec: BackgroundSpec, shape: Shape): Modifier = background(spec.color, shape)

/** The store's id of a product. */
fun productIdOf(product: DeltaCallback): String = product.id

/** Reports that the package selection sheet was closed, with the package selected then. */
fun trackSheetDismissed(source: ItemSource, actions: ItemActions, sheet: PaywallEvent.Sheet) {
    val selectedPackage = source.getSelected()?.rcPackage
    actions.track(
        InteractionEvent(
            InteractionComponent.PACKAGE_SELECTION_SHEET,
            sheet.name,
            "close",
            packageId = selectedPackage?.identifier,
            productId = selectedPackage?.product?.let { productIdOf(it) },
        ),
    )
}

/**
 * A paywall's content in the locale it is shown in; it scrolls (with scrollState) unless its root stack is
 * vertical, which scrolls itself. What the paywall holds comes from its state; events in it go to onEvent.
 */
@Composable
fun LocalizedContent(
    source: ItemSource,
    onEvent: suspend (PaywallEvent) -> Unit,
    actions: ItemActions,
    scrollable: Boolean,
    scrollState: ScrollState,
) {
    Box(if (scrollable) Modifier.verticalScroll(scrollState) else Modifier)
}

/** A paywall's scaffold body: the header, the content, then the footer when there is one. */
@Composable
fun ScaffoldContent(
    source: ItemSource,
    background: BackgroundSpec?,
    header: @Composable () -> Unit,
    footer: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    Column {
        header()
        content()
        footer?.invoke()
    }
}

/** The package selection sheet's content: its title, when it has one. */
@Composable
fun PackageSheetContent(
    sheet: PaywallEvent.Sheet,
    source: ItemSource,
    sheetState: PaywallSheetState,
    onEvent: suspend (PaywallEvent) -> Unit,
    actions: ItemActions,
) {
    Column {
        sheet.title?.let { Text(text = it) }
    }
}
