/*
 * Describes a package's billing period with the localized strings when invoked, and returns null
 * when no package is set. Indices 0 and 2 give the full period description, while 1 and every
 * other index give the short one.
 */
package app.format

import app.paywall.LocalizedStrings as LocalizedValues
import app.logging.model.PurchasePackage
import app.util5.PurchasesUtils

class ReferenceResolver(
    val key: PurchasePackage?,
    val map: LocalizedValues,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.index) {
            0 -> {
                val pkg = this.key
                if (pkg != null) {
                    PurchasesUtils.getPeriodDescription(pkg, this.map)
                } else {
                    null
                }
            }

            1 -> {
                val pkg = this.key
                if (pkg != null) {
                    PurchasesUtils.getShortPeriodDescription(pkg, this.map)
                } else {
                    null
                }
            }

            2 -> {
                val pkg = this.key
                if (pkg != null) {
                    PurchasesUtils.getPeriodDescription(pkg, this.map)
                } else {
                    null
                }
            }

            else -> {
                // For example, index 3 or 7 lands here and gets the short description, just like
                // index 1.
                val pkg = this.key
                if (pkg != null) {
                    PurchasesUtils.getShortPeriodDescription(pkg, this.map)
                } else {
                    null
                }
            }
        }
    }
}
