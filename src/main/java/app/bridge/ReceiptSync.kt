package app.bridge

object ReceiptSync {
    /** A receipt id as purchases are keyed by: without surrounding whitespace. */
    @JvmStatic
    fun normalizeId(receiptId: String): String = receiptId.trim()
}
