package tracking

import app.logging.model.PurchaseError
import purchases.TlvKey
import store.Transaction

/** What a purchase flow tells its listener, step by step. */
interface EventListener {
    fun onResult(permission: TlvKey)

    fun onStarted()

    fun onFinished()

    fun onTransaction(keyEvent: Transaction, eventType: TlvKey)

    fun onError(error: PurchaseError)

    fun onMessage(description: String)

    fun onAction(action: EventAction)
}
