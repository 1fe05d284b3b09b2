// Stand-in for Play Billing's BillingClient.Builder (AAR-only): builds the store-less billing client.
package billing

import android.content.Context
import core.BillingConnection

class BillingClientBuilder(val context: Context) {
    var listener: Any? = null
    var retryPolicy: Any? = null

    fun build(): BillingConnection {
        requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
        return BillingConnection()
    }
}
