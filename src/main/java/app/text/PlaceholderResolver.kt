package app.text

import paywallmodel.PackageInfo
import paywallmodel.RcPackage
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * Resolves a paywall placeholder by name and arguments to its text:
 * "product_name", "price", "price_per_period" ("monthly" or "yearly" as argument picks the
 * per-period text), "discount" (as a whole percent), "date" (today, or today plus the days given),
 * "countdown" (seconds left), "footnote" (by index); any other name is looked up in the
 * localization's strings, and an unknown one gives "".
 */
class PlaceholderResolver(
    private val localization: app.purchase.PurchaseState.Localization,
    private val priceFormatter: NumberFormat,
    private val dateFormatter: DateFormat,
    private val priceInfo: PriceInfo?,
    private val selectedPackage: RcPackage?,
    private val selectedDetails: PackageInfo?,
    private val uiLocale: Locale,
    private val storeLocale: Locale,
    private val now: Date,
    private val countdown: Long?,
    private val footnotes: List<String>,
    private val monthlyPrices: Map<String, String>,
    private val yearlyPrices: Map<String, String>,
    private val perMonth: Boolean,
) : (String, List<String>) -> String {
    override fun invoke(name: String, args: List<String>): String {
        val product = selectedPackage?.product
        return when (name) {
            "product_name" -> product?.title ?: ""
            "price" -> product?.price?.formatted ?: ""
            "price_per_period" -> {
                val id = selectedPackage?.identifier ?: return ""
                val yearly = if (args.isNotEmpty()) args[0] == "yearly" else !perMonth
                (if (yearly) yearlyPrices[id] else monthlyPrices[id]) ?: product?.price?.formatted ?: ""
            }
            "discount" -> {
                val discount = priceInfo?.discount ?: selectedDetails?.discount ?: return ""
                "${Math.round(discount * 100)}%"
            }
            "date" -> {
                val days = args.firstOrNull()?.toLongOrNull() ?: 0L
                dateFormatter.format(Date(now.time + days * 86_400_000L))
            }
            "countdown" -> countdown?.toString() ?: ""
            "footnote" -> footnotes.getOrNull(args.firstOrNull()?.toIntOrNull() ?: 0) ?: ""
            else -> localization.strings[name] ?: ""
        }
    }
}
