/*
 * ActionLambda packs three untyped slots and an integer selector into one zero-argument function,
 * and invoke casts the slots to whatever types the chosen kind expects before acting. Kinds 1 and
 * 7 track a purchase-button event and then start a purchase from an Activity, kinds 3, 4 and 6
 * build log messages about subscriber attribute syncing, kind 5 launches the customer center, and
 * every other kind records a close event for the package selection sheet. Callers must fill the
 * slots to match the kind, since a mismatch only shows up as a ClassCastException when invoked.
 */
package app.workflow

import android.app.Activity
import android.content.Context
import analytics.PaywallEvent
import analytics.ScreenType
import checkout.CheckoutInfo
import com.google.android.gms.common.api.internal.k_2
import app.purchase.CustomerCenterViewModel
import customercenter.DefaultCustomerCenterViewModel
import helpers.AppHelper
import app.format.PackageItem
import app.logging.ErrorSource
import paywall.PackageSelectionViewModel
import paywall.PaywallState
import paywall.PurchaseViewModel
import app.offers.SelectedPackageInfo
import pricinghelpers.PricingHelper
import app.logging.model.PurchaseError
import purchases.ResultHandler
import state.MutableState
import store.EventFactory
import store.ProductFormatter
import tracking.ItemActions
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action whose behaviour is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Arguments arrive as first, third, second and are reordered for the primary constructor, so
     * the String ends up in second, where kinds 0, 2, 3, 4 and 6 read it.
     */
    constructor(first: Serializable, third: Any?, second: String, kind: Int) : this(first, second, third, kind)

    /**
     * Each branch yields Unit or a String, except kind 0, which returns whatever DataReader.read
     * returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val reader = first as DataReader
            reader.read(second as String, third as ByteArray)
        }
        1 -> {
            // The package comes from the current value of a MutableState holding a PackageItem;
            // kind 7 repeats these steps but reads the item from PaywallState.selectedItem.
            val purchasePackage = ((first as MutableState<*>).value as PackageItem).purchasePackage
            val viewModel = second as PurchaseViewModel
            viewModel.track(
                EventFactory.create(
                    "purchase_button",
                    "in_app_checkout",
                    null,
                    purchasePackage.identifier,
                    ProductFormatter.format(purchasePackage.product)
                )
            )
            viewModel.purchase(third as Activity)
            Unit
        }
        // third is a k_2 whose b field holds an AppHelper; the String in second is resolved
        // through it and the result is passed to the ResultHandler in first.
        2 -> {
            (first as ResultHandler).invoke(((third as k_2).b as AppHelper).resolve(second as String))
            Unit
        }
        // The result is the joined symbols, a space, the formatted text and the map values joined
        // by newlines, with no separator before the first value: symbols "[x]", id "u1" and values
        // a, b give "[x] Marking ... App User ID: u1a\nb".
        3 -> (first as ErrorSource).symbols().joinToString("") + " " +
            String.format("Marking the following attributes as synced for App User ID: %s", second as String) +
            (third as Map<*, *>).values.joinToString("\n")
        4 -> {
            val builder = StringBuilder()
                .append((first as ErrorSource).symbols().joinToString("")).append(' ')
            // The PurchaseError is inserted through %s, so its toString text appears in the
            // message.
            builder.append(
                String.format(
                    "Error when syncing subscriber attributes. App User ID: %s, Error: %s",
                    second as String,
                    third as PurchaseError
                )
            ).toString()
        }
        5 -> {
            val viewModel = first as CustomerCenterViewModel
            val context = second as Context
            // The unchecked cast to a function type is what the class-level suppression covers.
            val onDone = third as () -> Unit
            (viewModel as DefaultCustomerCenterViewModel).launch(context, onDone)
            Unit
        }
        6 -> {
            val builder = StringBuilder()
                .append((first as ErrorSource).symbols().joinToString("")).append(' ')
            val unsynced = third as LinkedHashMap<*, *>
            // %d takes the map size, e.g. two entries give "Found 2 unsynced attributes" followed
            // by both values on separate lines.
            builder.append(
                String.format(
                    "Found %d unsynced attributes for App User ID: %s",
                    unsynced.size,
                    second as String
                ) + (if (unsynced.isNotEmpty()) unsynced.values.joinToString("\n") else "")
            ).toString()
        }
        7 -> {
            val purchasePackage = ((first as PaywallState).selectedItem.value as PackageItem).purchasePackage
            val viewModel = second as PurchaseViewModel
            viewModel.track(
                EventFactory.create(
                    "purchase_button",
                    "in_app_checkout",
                    null,
                    purchasePackage.identifier,
                    ProductFormatter.format(purchasePackage.product)
                )
            )
            viewModel.purchase(third as Activity)
            Unit
        }
        else -> {
            val viewModel = first as PackageSelectionViewModel
            val current = viewModel.currentSelection()
            val selectedId = viewModel.selectedPackageId()
            // findPackage is queried only when an id is selected, and the selection info below is
            // built only when both the id and the package are present.
            val button = if (selectedId != null) viewModel.findPackage(selectedId) else null
            val selected = if (selectedId != null && button != null) {
                val purchasePackage = button.purchasePackage
                val details = button.details
                SelectedPackageInfo(
                    purchasePackage,
                    details,
                    selectedId,
                    PricingHelper.priceInfo(purchasePackage, details)
                )
            } else {
                null
            }
            val actions = second as ItemActions
            val source = (third as CheckoutInfo).identifier
            val currentPackage = current?.purchasePackage
            val selectedPackage = selected?.purchasePackage
            // currentPackage comes from currentSelection and selectedPackage from the id lookup;
            // either may be null, which leaves the matching event fields null.
            actions.track(
                PaywallEvent(
                    ScreenType.PACKAGE_SELECTION_SHEET,
                    source,
                    "close",
                    packageId = currentPackage?.identifier,
                    selectedPackageId = selectedPackage?.identifier,
                    productId = currentPackage?.product?.let { ProductFormatter.format(it) },
                    selectedProductId = selectedPackage?.product?.let { ProductFormatter.format(it) },
                )
            )
            // The id is read again from the view model rather than reusing selectedId, then
            // written into selectedPackageIdState after the event is tracked.
            viewModel.selectedPackageIdState.value = viewModel.selectedPackageId()
            Unit
        }
    }
}
