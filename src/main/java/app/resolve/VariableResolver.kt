package app.resolve

import app.format.TemplateArgs
import app.logging.model.PurchasePackage
import app.numbers.NumberFormatter
import java.util.Locale

/**
 * The value of a template variable, by name; null leaves the placeholder as it is. Kind 4 resolves a paywall's
 * variables: package_id and product_id from the package, amount from args (formatted for the locale), then args'
 * named values. helper is the caller's context, kept for the kinds that read it.
 */
class VariableResolver(
    private val helper: Any?,
    private val args: TemplateArgs?,
    private val purchasePackage: PurchasePackage?,
    private val locale: Locale,
    private val kind: Int,
) : (String) -> String? {
    override fun invoke(name: String): String? = when (kind) {
        4 -> when (name) {
            "package_id" -> purchasePackage?.identifier
            "product_id" -> purchasePackage?.product?.id
            "amount" -> args?.amount?.let { NumberFormatter(locale).format(it.toDouble()) }
            else -> args?.values?.get(name)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
