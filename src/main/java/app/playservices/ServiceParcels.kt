package app.playservices

import android.os.Parcel
import android.os.Parcelable
import app.parcels.ParcelCodec

/** Parcel writing for Play services calls; the same form as ParcelCodec. */
object ServiceParcels {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) = ParcelCodec.writeParcelable(parcel, value)
}
