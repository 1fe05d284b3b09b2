package app.playservices.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A request sent to a Play services service: what is asked (type) and its arguments. */
class ServiceRequest(@JvmField val type: String, @JvmField val arguments: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeBundle(arguments)
    }
}
