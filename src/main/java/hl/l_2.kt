/*
 * Rebuilds a PricingPhase from a Parcel whatever the kind, reading its period, mode, optional
 * cycle count and price in turn, and makes PricingPhase arrays of the requested size.
 */
package hl

import android.os.Parcel
import android.os.Parcelable
import app.billing3.DeferredMessage
import app.billing3.DragState
import app.billing3.PricingPhase
import app.billing3.TimeSpan

/**
 * Parcelable creator whose kind picks the type read. Kind 29 reads a PricingPhase in the order its
 * writeToParcel writes it.
 */
class l_2(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? {
        when (kind) {
            else -> {
                val period = TimeSpan(source.readInt(), source.readString()!!, source.readString()!!)
                val mode = DragState.valueOf(source.readString()!!)
                // An int flag comes first. A flag of 0 means the count is null and no further int
                // is read; any other flag means the next int is the count.
                val cycles = if (source.readInt() != 0) source.readInt() else null
                // The price's string, long and string are read in this order, so they must have
                // been written in the same order.
                val price = DeferredMessage(source.readString()!!, source.readLong(), source.readString()!!)
                return PricingPhase(period, mode, cycles, price)
            }
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            else -> arrayOfNulls<PricingPhase>(size) as Array<Any?>
        }
    }
}
