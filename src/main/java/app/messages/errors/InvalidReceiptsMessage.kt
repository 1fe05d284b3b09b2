package app.messages.errors

import app.logging.ErrorSource

/** Log texts by kind about receipts; kind 8 names the receipts the store found invalid, one id a line. */
class InvalidReceiptsMessage(@JvmField val source: ErrorSource, @JvmField val receiptIds: String, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        8 -> "There was an error fetching purchase data for these receipts:\n$receiptIds"
        else -> throw IllegalStateException("Unknown message kind $kind")
    }
}
