package app.billing3

import java.util.Date

/** A one-time purchase: its transaction id, the product bought and when. */
class Transaction(
    @JvmField val transactionIdentifier: String,
    @JvmField val productIdentifier: String,
    @JvmField val purchaseDate: Date,
)
