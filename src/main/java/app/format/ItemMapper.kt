/*
 * Maps a pricing phase to a localized label for the unit of its billing period, and the index
 * picks the long or the short form. Indices 0 and 2 use the singular label, while 1 and any other
 * index use the singular short label. A null label gives null without a lookup in the localized
 * map.
 */
package app.format

import app.billing3.PricingPhase
import app.paywall.LocalizedStrings as LocalizedValues
import app.util5.TimeUnitLabelHelper
import app.util5.PurchasesUtils

class ItemMapper(
    val map: LocalizedValues,
    val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        // The cast throws ClassCastException when the item is null or is not a PricingPhase.
        val pricingPhase = item as PricingPhase
        return when (this.index) {
            0 -> {
                val unit = TimeUnitLabelHelper.singularLabel(pricingPhase.billingPeriod)
                if (unit != null) {
                    PurchasesUtils.getLocalizedString(this.map, unit)
                } else {
                    null
                }
            }

            1 -> {
                val unit = TimeUnitLabelHelper.singularShortLabel(pricingPhase.billingPeriod)
                if (unit != null) {
                    PurchasesUtils.getLocalizedString(this.map, unit)
                } else {
                    null
                }
            }

            2 -> {
                // Index 2 repeats index 0, so for the same phase both give the same long label.
                val unit = TimeUnitLabelHelper.singularLabel(pricingPhase.billingPeriod)
                if (unit != null) {
                    PurchasesUtils.getLocalizedString(this.map, unit)
                } else {
                    null
                }
            }

            else -> {
                // Any index outside 0 to 2, such as 3 or -1, takes this short-label branch.
                val unit = TimeUnitLabelHelper.singularShortLabel(pricingPhase.billingPeriod)
                if (unit != null) {
                    PurchasesUtils.getLocalizedString(this.map, unit)
                } else {
                    null
                }
            }
        }
    }
}
