package auth

import android.os.Parcel
import android.os.Parcelable
import app.parcels.ParcelCodec

/** Parcel writing for sign-in calls: values go in the ParcelCodec form; flag is the write flags used (none). */
object ParcelHelper {
    @JvmField
    val flag: Int = 0

    @JvmStatic
    fun writeTyped(parcel: Parcel, value: Parcelable?) = ParcelCodec.writeParcelable(parcel, value)
}
