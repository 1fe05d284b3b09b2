package purchases

/** Gives a cache key on first use, by kind; kind 12 is the key the receipts-to-products map is kept under. */
class CacheKeyInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        12 -> "purchases.receipts_to_products"
        else -> "purchases.cache.$kind"
    }
}
