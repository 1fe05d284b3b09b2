package app.billing3

import android.os.Parcel
import android.os.Parcelable

/**
 * A price: its text as the store formats it, the amount in micros of the currency and the ISO 4217
 * currency code.
 */
data class DeferredMessage(val formatted: String, val amount: Long, val currencyCode: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formatted)
        dest.writeLong(amount)
        dest.writeString(currencyCode)
    }
}
