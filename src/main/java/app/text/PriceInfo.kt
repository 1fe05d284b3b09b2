package app.text

/** The selected package's saving: discount as a fraction (0.2 = 20%), or null; and whether its price is shown per month. */
data class PriceInfo(@JvmField val discount: Double?, @JvmField val perMonth: Boolean)
