package paywall

import app.logging.model.PurchaseError
import gate.ResumeSignal
import purchases.CustomerRecord
import purchases.StorePackage
import resume.ResumeHandle
import transactions.PurchaseRecord

/**
 * Told what happens on a paywall: purchases and restores as they start, finish or fail, actions,
 * events and dismissal. The "initiated" calls hold the flow until the listener resumes it (true to
 * go on). Each method does nothing unless overridden, except the initiated ones, which go on.
 */
interface PaywallCallbacks {
    fun onPurchaseInitiated(storePackage: StorePackage, resume: ResumeSignal) {
        resume.resume(true)
    }

    fun onPurchaseStarted(storePackage: StorePackage) {}

    fun onPurchaseCompleted(transaction: PurchaseRecord, customer: CustomerRecord) {}

    fun onPurchaseError(error: PurchaseError) {}

    fun onPurchaseCancelled() {}

    fun onRestoreInitiated(resume: ResumeHandle) {
        resume.resume(true)
    }

    fun onRestoreStarted() {}

    fun onRestoreCompleted(customer: CustomerRecord) {}

    fun onRestoreError(error: PurchaseError) {}

    fun onAction(name: String) {}

    fun onEvent(event: PaywallEvent) {}

    fun onDismissed() {}
}
