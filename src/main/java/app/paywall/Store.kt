package app.paywall

import app.text.LogStrings
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The store a paywall sells through: its storefront's locale, the UI locale, the current price in
 * cents, whether prices are per period, formatters, and the monthly and yearly price texts by
 * package id.
 */
class Store(
    private val storefrontLocale: LogStrings,
    uiLocale: LogStrings,
    @JvmField val period: Boolean,
    @JvmField val priceFormatter: NumberFormat,
    @JvmField val dateFormatter: DateFormat,
    @JvmField val monthlyPrices: Map<String, String>,
    @JvmField val yearlyPrices: Map<String, String>,
) {
    @JvmField
    val uiLocale = MutableStateFlow(uiLocale)

    @JvmField
    val centsPrice = MutableStateFlow<Long?>(null)

    fun storefront(): LogStrings = storefrontLocale

    companion object {
        @JvmStatic
        fun forLocale(locale: Locale): Store = Store(
            LogStrings(locale),
            LogStrings(locale),
            false,
            NumberFormat.getCurrencyInstance(locale),
            DateFormat.getDateInstance(DateFormat.MEDIUM, locale),
            emptyMap(),
            emptyMap(),
        )
    }
}
