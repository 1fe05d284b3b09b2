/*
 * Formats the billing period of a purchase package for a locale when it is invoked, and returns
 * null when there is no package or no formatter. The three index branches are identical: each
 * reads shortFormat from the options, with missing options or a null flag treated as false, and
 * passes the package, locale and flag on.
 */
package app.format

import app.logging.model.PurchasePackage
import app.task.ContextualHelper
import java.util.Locale

class LocaleTextProvider(
    val source: PurchasePackage?,
    val options: DetailHolder?,
    val formatter: ContextualHelper?,
    val locale: Locale,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val pkg = this.source
                if (pkg != null) {
                    val showShort = this.options?.shortFormat ?: false
                    // The formatter is only checked for null, because the call goes through the
                    // ContextualHelper type rather than through this instance, so a non-null
                    // formatter works as an enable switch.
                    if (this.formatter != null) {
                        return ContextualHelper.formatPeriod(pkg, this.locale, showShort)
                    }
                }
                // This is reached only when the package or the formatter is null, since the inner
                // return skips it.
                null
            }
            1 -> {
                val pkg = this.source
                if (pkg != null) {
                    val showShort = this.options?.shortFormat ?: false
                    if (this.formatter != null) {
                        return ContextualHelper.formatPeriod(pkg, this.locale, showShort)
                    }
                }
                null
            }
            else -> {
                val pkg = this.source
                if (pkg != null) {
                    val showShort = this.options?.shortFormat ?: false
                    if (this.formatter != null) {
                        return ContextualHelper.formatPeriod(pkg, this.locale, showShort)
                    }
                }
                null
            }
        }
    }
}
