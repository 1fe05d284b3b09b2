package app.format

/** How a package's price is shown: the share it saves against the dearest package (null: none), and whether it is highlighted. */
data class PriceState(val discount: Double?, val highlighted: Boolean)
