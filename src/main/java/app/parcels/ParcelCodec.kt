package app.parcels

import android.os.Parcel
import android.os.Parcelable

/** Writes values into a service call's parcel the way the receiving side reads them. */
object ParcelCodec {
    /** A present flag (1, or 0 for null) followed by the value's own parcel form. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
