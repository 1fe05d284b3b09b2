/*
 * Formats a pricing phase's price converted over its billing period in the given locale. The index
 * chooses which period count goes to formatConvertedPrice: primary for 0, secondary for 1,
 * tertiary for 2, and quaternary for every other index.
 */
package app.format

import app.billing3.PricingPhase
import app.util5.OfferSectionUi
import java.util.Locale

class LocalizedValueMapper(
    val locale: Locale,
    val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        // The cast throws ClassCastException on a null item or on any type other than
        // PricingPhase.
        val pricingPhase = item as PricingPhase

        return when (this.index) {
            0 -> {
                OfferSectionUi.formatConvertedPrice(
                    pricingPhase.price, 
                    pricingPhase.billingPeriod.primaryCount(), 
                    this.locale
                )
            }

            1 -> {
                OfferSectionUi.formatConvertedPrice(
                    pricingPhase.price, 
                    pricingPhase.billingPeriod.secondaryCount(), 
                    this.locale
                )
            }

            2 -> {
                OfferSectionUi.formatConvertedPrice(
                    pricingPhase.price, 
                    pricingPhase.billingPeriod.tertiaryCount(), 
                    this.locale
                )
            }

            else -> {
                OfferSectionUi.formatConvertedPrice(
                    pricingPhase.price, 
                    pricingPhase.billingPeriod.quaternaryCount(), 
                    this.locale
                )
            }
        }
    }
}
