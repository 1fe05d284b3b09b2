package app.messages.receipts

import app.logging.ErrorSource

/** Log texts by kind about receipts; kind 4: a receipt has no product (SKU), so it is skipped. */
class MissingReceiptMessage(@JvmField val source: ErrorSource, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> "Could not find a product for a receipt; the receipt is skipped."
        else -> throw IllegalStateException("Unknown message kind $kind")
    }
}
