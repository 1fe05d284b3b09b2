package app.logging.model

import android.app.Activity
import android.content.Intent
import purchases.LogLevel
import store.InAppMessageType
import webredemption.WebPurchaseRedemption

/**
 * The purchases layer as the hybrid helpers reach it: logLevel the least severe level logged, sharedInstance the one
 * instance (its orchestrator and that one's billing). The store behind billing is the store-less client, so it has no
 * messages to show and nothing is ever bought.
 */
object PurchasesCore {
    @JvmStatic
    var logLevel: LogLevel = LogLevel.INFO

    @JvmStatic
    val sharedInstance: Instance by lazy { Instance(Orchestrator(Billing())) }

    /** A web purchase link's redemption: the redemption_token its URL carries, null for any other intent. */
    @JvmStatic
    fun parseAsWebPurchaseRedemption(intent: Intent): WebPurchaseRedemption? {
        val token = intent.data?.getQueryParameter("redemption_token") ?: return null
        return if (token.isBlank()) null else WebPurchaseRedemption(token)
    }

    class Instance(@JvmField val orchestrator: Orchestrator)

    /** Runs the purchases layer's work; refreshes counts the customer info refreshes asked for. */
    class Orchestrator(@JvmField val billing: Billing) {
        @JvmField
        var refreshes = 0

        fun refreshCustomerInfo() {
            refreshes++
        }
    }

    /** The store's in-app messages: the types asked for last; the store-less client shows none. */
    class Billing {
        @JvmField
        var requested: List<InAppMessageType> = emptyList()

        fun showInAppMessagesIfNeeded(activity: Activity, types: List<InAppMessageType>, onSubscriptionStatusChange: () -> Unit) {
            requested = types
        }
    }
}
