package billing

import java.util.Date

/**
 * A purchase the app started and waits to see from the store: when it was started, its state, and
 * the product bought.
 */
class PurchaseSession(@JvmField val record: Record, @JvmField val state: PurchaseState, @JvmField val product: Product) {
    class Record(@JvmField val createdAt: Date)

    class Product(@JvmField val id: String)
}
