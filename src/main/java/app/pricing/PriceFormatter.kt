package app.pricing

import app.format.PriceState
import app.logging.model.PurchasePackage
import java.text.NumberFormat
import java.util.Locale

/**
 * Writes a package's price line: its price as the store formats it, then the share it saves, when it saves some, as a
 * percentage in the locale ("€9.99 (-20%)"). The rank order does not change the line.
 */
open class PriceFormatter {
    open fun describe(state: PriceState, ranking: List<String>, pkg: PurchasePackage, locale: Locale): String {
        val price = pkg.priceText ?: ""
        val discount = state.discount ?: return price
        return "$price (-${NumberFormat.getPercentInstance(locale).format(discount)})"
    }
}
