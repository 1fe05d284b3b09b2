package paywallstate

import app.logging.model.PaywallState
import paywallmodel.PackageInfo
import strings.StringProvider

// Drives a paywall: package selection and the purchase of the selected package, which goes to onPurchase.
class PaywallViewModel(
    @JvmField val state: PaywallState,
    private val strings: StringProvider,
    private val onPurchase: (PackageInfo) -> Unit,
) {
    // True while a purchase runs; the packages are dimmed and cannot be changed then.
    @JvmField
    var actionInProgress: Boolean = false

    fun resourceProvider(): StringProvider = strings

    fun selectPackage(packageInfo: PackageInfo) {
        if (!actionInProgress) state.selectedPackage.value = packageInfo
    }

    fun purchaseSelectedPackage() {
        val selected = state.selectedPackage.value ?: return
        onPurchase(selected)
    }
}
