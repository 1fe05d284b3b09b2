/*
 * Describes one pricing phase of an offer: its billing period, recurrence mode, optional cycle
 * count and price. getOfferType sorts the phase into an offer type, and writeToParcel flattens it
 * in a fixed field order for Parcelable transport.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

data class PricingPhase(
    val billingPeriod: TimeSpan,
    val recurrenceMode: DragState,
    val billingCycleCount: Int?,
    val price: DeferredMessage
) : Parcelable {
    /**
     * Only finite recurring phases get a type, and a zero amount is checked before the count. For
     * example, count 3 at price 0 gives FREE_TRIAL, count 1 gives SINGLE_PAYMENT, count 3 with a
     * price gives DISCOUNTED_RECURRING_PAYMENT, and a null count or one below 1 gives null.
     */
    public fun getOfferType(): SummaryRenderer? {
        if (recurrenceMode != DragState.FINITE_RECURRING) {
            return null
        }
        if (price.amount == 0L) {
            return SummaryRenderer.FREE_TRIAL
        }
        return when (billingCycleCount) {
            1 -> SummaryRenderer.SINGLE_PAYMENT
            in 2..Int.MAX_VALUE -> SummaryRenderer.DISCOUNTED_RECURRING_PAYMENT
            else -> null
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PricingPhase> = hl.l_2(29) as Parcelable.Creator<PricingPhase>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        billingPeriod.writeToParcel(dest, flags)
        dest.writeString(recurrenceMode.name)
        // A 1 or 0 presence flag comes before the count, so a null count writes nothing more; a
        // reader must read the fields in this same order.
        dest.writeInt(if (billingCycleCount != null) 1 else 0)
        billingCycleCount?.let { dest.writeInt(it) }
        price.writeToParcel(dest, flags)
    }
}
